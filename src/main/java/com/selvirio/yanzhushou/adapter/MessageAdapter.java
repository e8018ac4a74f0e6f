/*
 * Shows attendance-anomaly notifications in a RecyclerView, one row per MessageModel in dataList,
 * or a single empty-state row when dataList is empty. A row is shown as read when its msgId
 * appears in the separate messages list. Its time comes from parsing the row's JSON content into a
 * MessageBean. setDataList must be called before the adapter is used, because getItemCount and
 * getItemViewType read dataList without a null check; setMessages may be skipped.
 */
package com.selvirio.yanzhushou.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selvirio.yanzhushou.R;
import com.selvirio.yanzhushou.lib_mgson.MGson;
import com.selvirio.yanzhushou.model.MessageBean;
import com.selvirio.yanzhushou.model.MessageModel;

import java.util.List;

public class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private OnItemClickListener mOnItemClickListener = null;
    /**
     * Rows to display; its size decides both the row count and the view type.
     */
    private List<MessageModel> dataList;//实体类集合
    /**
     * A row whose msgId is found in this list is shown as read; when this list is null the read
     * label is not set at all.
     */
    private List<MessageModel> messages;//实体类集合
    private Context mContext;

    public MessageAdapter(Context context) {
        mContext = context;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public void setDataList(List<MessageModel> dataList) {
        this.dataList = dataList;
    }

    public void setMessages(List<MessageModel> messages) {
        this.messages = messages;
    }

    // 创建新View，被LayoutManager所调用
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // getItemViewType returns VIEW_TYPE_EMPTY only when dataList is empty, so there is at most
        // one empty view at a time.
        if (viewType == VIEW_TYPE_EMPTY) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.empty_view_tab, viewGroup, false);
            return new MessageAdapter.EmptyViewHolder(view);
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_message, viewGroup, false);
            return new ViewHolder(view);
        }
    }

    // 将数据与界面进行绑定的操作
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // The empty-state holder is not a ViewHolder, so nothing is bound for it and dataList is
        // never indexed while it is empty.
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            MessageModel bean = dataList.get(position);
            // The loop ends on "已读" at the first matching msgId; otherwise the last mismatch
            // leaves "未读". For example, messages [A, B] and row B first set 未读, then 已读. An empty
            // messages list runs no iteration and sets nothing.
            if (messages != null) {
                for (MessageModel model : messages) {
                    // Every listed model needs a non-null msgId, because equals is called on it.
                    if (model.getMsgId().equals(bean.getMsgId())) {
                        viewHolder.tv_read.setText("已读");
                        viewHolder.tv_read.setTextColor(mContext.getResources().getColor(R.color.text_color));
                        break;
                    } else {
                        viewHolder.tv_read.setText("未读");
                        viewHolder.tv_read.setTextColor(mContext.getResources().getColor(R.color.color_green));
                    }
                }
            }
            // Title and body are fixed texts; only the read label and the time change from row to
            // row.
            viewHolder.tv_title.setText("考勤异常消息通知");
            viewHolder.tv_content.setText("您的学生考勤异常，请前往查看详细信息");
            // content must hold JSON for a MessageBean; the parsed attendance date becomes the row
            // time.
            MessageBean messageBean = MGson.newGson().fromJson(bean.getContent(), MessageBean.class);
            viewHolder.tv_time.setText(messageBean.getAttendanceDate());

            // position is captured at bind time. The listener must be set before any click, or the
            // call fails on null.
            viewHolder.ll_content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v, position);
                }
            });
        }
    }

    public static final int VIEW_TYPE_EMPTY = 0;
    public static final int VIEW_TYPE_ITEM = 1;

    // 获取数据的数量
    @Override
    public int getItemCount() {
        // Reporting 1 for an empty list makes room for the single empty-state row.
        if (dataList.size() == 0) {
            return 1;
        }
        return dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (dataList.size() == 0) {
            return VIEW_TYPE_EMPTY;
        } else {
            return VIEW_TYPE_ITEM;
        }
    }

    //自定义的ViewHolder，持有每个Item的的所有界面元素
    class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout ll_content;

        TextView tv_content;
        TextView tv_title;
        TextView tv_read;
        TextView tv_time;

        public ViewHolder(View view) {
            super(view);
            ll_content = view.findViewById(R.id.ll_content);
            tv_time = view.findViewById(R.id.tv_time);
            tv_title = view.findViewById(R.id.tv_title);
            tv_read = view.findViewById(R.id.tv_read);
            tv_content = view.findViewById(R.id.tv_content);
        }
    }

    static class EmptyViewHolder extends RecyclerView.ViewHolder {

        ImageView ivEmpty;

        public EmptyViewHolder(@NonNull View itemView) {
            super(itemView);
            ivEmpty = itemView.findViewById(R.id.iv_empty);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
