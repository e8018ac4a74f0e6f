/*
 * Lists work messages, where each MessageWorkModel picks its own row layout through getType. Title
 * rows show only the name. Other rows show the name and phone and pass clicks to the registered
 * listener. dataList must be set before the adapter is used, because the count and view type read
 * it directly. An empty list gives no rows and has no empty-state view.
 */
package com.selvirio.yanzhushou.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selvirio.yanzhushou.R;
import com.selvirio.yanzhushou.model.MessageWorkModel;

import java.util.List;

public class MessageWorkAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private OnItemClickListener mOnItemClickListener = null;
    /**
     * Each entry's getType result is used as its view type, so the model alone decides which
     * layout a row gets.
     */
    private List<MessageWorkModel> dataList;//实体类集合
    private Context mContext;

    public MessageWorkAdapter(Context context) {
        mContext = context;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public void setDataList(List<MessageWorkModel> dataList) {
        this.dataList = dataList;
    }

    // 创建新View，被LayoutManager所调用
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Type 1 (VIEW_TYPE_TITLE) inflates item_text_view with a title only. Every other type,
        // including 0, inflates item_message_work.
        if (viewType == MessageWorkAdapter.VIEW_TYPE_TITLE) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_text_view, viewGroup, false);
            return new ViewHolder(view);
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_message_work, viewGroup, false);
            return new TextViewHolder(view);
        }
    }

    // 将数据与界面进行绑定的操作
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // Title rows bind only the name and get no click listener. Record rows put the name in
        // tv_time and the phone in tv_remanke.
        if (holder instanceof MessageWorkAdapter.ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            // position comes from RecyclerView and is within getItemCount, which is exactly the
            // list size, so this index is in range.
            MessageWorkModel bean = dataList.get(position);

            viewHolder.tv_title.setText(bean.getName());
        }else  if (holder instanceof MessageWorkAdapter.TextViewHolder){
            TextViewHolder viewHolder = (TextViewHolder) holder;
            MessageWorkModel bean = dataList.get(position);

            viewHolder.tv_time.setText(bean.getName());
            viewHolder.tv_remanke.setText(bean.getPhone());

            // position is captured at bind time. The listener must be set before a record row is
            // tapped, or the call fails on null.
            viewHolder.ll_content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v, position);
                }
            });
        }
    }

    public static final int VIEW_TYPE_RECORD = 0;
    public static final int VIEW_TYPE_TITLE = 1;

    // 获取数据的数量
    @Override
    public int getItemCount() {
        // No placeholder row: the count is exactly the list size, so an empty list shows nothing.
        return dataList.size();
    }

    @Override
    public int getItemViewType(int position) {

        // There is no range check here, so whatever the model returns is handed to
        // onCreateViewHolder unchanged.
        return dataList.get(position).getType();
    }

    //自定义的ViewHolder，持有每个Item的的所有界面元素
    class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout ll_content;

        TextView tv_title;

        public ViewHolder(View view) {
            super(view);
            tv_title = view.findViewById(R.id.tv_title);
            ll_content = view.findViewById(R.id.ll_content);
        }
    }

    public class TextViewHolder extends RecyclerView.ViewHolder {
        LinearLayout ll_content;

        TextView tv_remanke;
        TextView tv_time;

        public TextViewHolder(View view) {
            super(view);
            tv_time = view.findViewById(R.id.tv_time);
            tv_remanke = view.findViewById(R.id.tv_remanke);
            ll_content = view.findViewById(R.id.ll_content);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
