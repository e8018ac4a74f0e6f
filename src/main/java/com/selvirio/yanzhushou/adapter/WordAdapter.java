/*
 * Shows English dictation records as a mixed list of title rows and record rows in a RecyclerView.
 * Each WordBean picks its own row kind through getType. Type 1 becomes a title row showing the
 * bean's name. Any other value becomes a record row showing the category, whether the student took
 * part, and the score. Both row kinds report taps to the one handler set through
 * setOnItemClickListener, which can tell them apart from the bean at the given position.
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
import com.selvirio.yanzhushou.model.WordBean;

import java.util.List;

/**
 * 英语 听写记录
 */
public class WordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    // 定义列表项的类型
    public static final int VIEW_TYPE_TITLE = 1;
    /**
     * Any type other than VIEW_TYPE_TITLE, including this one, gets the item_word record row.
     */
    public static final int VIEW_TYPE_RECORD = 2;
    private Context mContext;
    /**
     * Must be set before the RecyclerView asks for a count or types, since both read it directly.
     * For example, [a type 1 bean, a type 2 bean] gives a title at position 0 and a record at
     * position 1.
     */
    private List<WordBean> dataList;
    /**
     * Must be set before any row is tapped, since both row kinds call it directly.
     */
    private OnItemClickListener mOnItemClickListener = null;
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
    public WordAdapter(Context context) {
        mContext = context;
    }
    // 传递数据
    public void setDataList(List<WordBean> dataList) {
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 确定Item视图
        if (viewType==VIEW_TYPE_TITLE){
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_text_view, parent, false);
            // 创建并返回 ViewHolder 实例，并将布局文件对应的 View 对象传递给构造函数
            return new ViewHolder(view);
        }else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_word, parent, false);
            return new TextViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder){
            ViewHolder vh = (ViewHolder) holder;
            // 获取当前Item项
            WordBean wordBean = dataList.get(position);
            vh.tv_title.setText(wordBean.getName());
            vh.ll_content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mOnItemClickListener.onItemClick(view,position);
                }
            });
        }else if (holder instanceof TextViewHolder){
            TextViewHolder vh = (TextViewHolder) holder;
            WordBean wordBean = dataList.get(position);
            vh.tv_nmae.setText(wordBean.getCategoryName());
            // Participation "1" shows 是 and any other value shows 否. Both this and the score read
            // the nested listen record, so a record bean needs that record set.
            if (wordBean.getEnglishListenRecord().getParticipate().equals("1")){
                vh.tv_participate.setText("是");
            }else {
                vh.tv_participate.setText("否");
            }
            // The score is shown as the record gives it, with no label.
            vh.tv_score.setText(wordBean.getEnglishListenRecord().getScore());
            vh.ll_word.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mOnItemClickListener.onItemClick(view,position);
                }
            });
        }

    }

    /**
     * There is no placeholder here; an empty list draws nothing.
     */
    @Override
    public int getItemCount() {
        // 返回列表长度
        return dataList.size();
    }
    @Override
    public int getItemViewType(int position) {
        // Returns the bean's own type unchanged, and onCreateViewHolder picks the layout from it.
        // For example, 1 gives a title row, while 2 or 0 gives a record row.
        return dataList.get(position).getType();
    }
    class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout ll_content;
        TextView tv_title;
        public ViewHolder(View view) {
            super(view);
            ll_content = view.findViewById(R.id.ll_content);
            tv_title = view.findViewById(R.id.tv_title);
        }
    }
    class TextViewHolder extends RecyclerView.ViewHolder {
        LinearLayout ll_word;
        /**
         * Shows the record's category name.
         */
        TextView tv_nmae;
        TextView tv_participate;
        TextView tv_score;
        public TextViewHolder(View view) {
            super(view);
            ll_word = view.findViewById(R.id.ll_word);
            tv_nmae = view.findViewById(R.id.tv_nmae);
            tv_participate = view.findViewById(R.id.tv_participate);
            tv_score = view.findViewById(R.id.tv_score);
        }
    }
}
