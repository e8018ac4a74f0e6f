/*
 * Shows a list of AchievementBean rows in a RecyclerView. Each bean's getType value picks a title
 * row or a result row, and an empty list shows one placeholder row instead. getItemCount and
 * getItemViewType both check for an empty list, so the single placeholder position gets
 * VIEW_TYPE_EMPTY. onCreateViewHolder maps the view type to a layout and holder, and
 * onBindViewHolder fills the holder after checking its class. Taps on result rows go to the
 * listener set through setOnItemClickListener, along with the row position.
 */
package com.selvirio.yanzhushou.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selvirio.yanzhushou.R;
import com.selvirio.yanzhushou.model.AchievementBean;

import java.util.List;

/**
 * 成绩列表
 */
public class AchieveListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int VIEW_TYPE_EMPTY = 1;    // 空视图类型
    public static final int VIEW_TYPE_TITLE = 2;    // 分组标题
    public static final int VIEW_TYPE_ITEM = 3;     // 成绩条目类型

    private Context mContext;
    /**
     * Every count, type lookup and bind reads this list, so it must be set through setDataList
     * before the RecyclerView lays out. It is held by reference, not copied.
     */
    private List<AchievementBean> dataList;
    private OnItemClickListener mOnItemClickListener = null;

    public AchieveListAdapter(Context context) {
        this.mContext = context;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public void setDataList(List<AchievementBean> dataList) {
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any type other than title or item, including VIEW_TYPE_EMPTY, falls through to the empty
        // placeholder layout.
        if (viewType == VIEW_TYPE_TITLE) {
            View holder = LayoutInflater.from(mContext).inflate(R.layout.item_title_view, parent, false);
            return new ViewHolder(holder);
        } else if (viewType  == VIEW_TYPE_ITEM){
            View holder = LayoutInflater.from(mContext).inflate(R.layout.item_achievement, parent, false);
            return new TextViewHolder(holder);
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.empty_view_tab, parent, false);
            return new EmptyViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            ViewHolder holder2 = (ViewHolder) holder;
            // Title rows only show the bean's name, and no click listener is attached to them.
            AchievementBean title = dataList.get(position);
            holder2.tv_title.setText(title.getName());
        } else if (holder instanceof TextViewHolder) {
            TextViewHolder holder2 = (TextViewHolder) holder;
            AchievementBean record = dataList.get(position);
            // The row text is the name, a colon and the nested test result. For example, a bean
            // named Math with result 90 shows "Math: 90".
            holder2.tv_content.setText(record.getName() + ": " + record.getTestResult().getTestResult());

            holder2.tv_content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position captured at bind time is passed unchanged to the listener.
                    mOnItemClickListener.onItemClick(view, position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // An empty list still reports one row so the placeholder can appear. getItemViewType uses
        // the same test to label that row.
        if (dataList.size() == 0) {
            return 1;
        }
        return dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (dataList.size() == 0) {
            return VIEW_TYPE_EMPTY;
        }
        // The bean's own type value is returned as the view type, so it must equal one of the
        // constants above for the intended layout to be chosen.
        return dataList.get(position).getType();
    }

    // 空布局提示视图
    class EmptyViewHolder extends RecyclerView.ViewHolder {
        ImageView ivEmpty;
        public EmptyViewHolder(@NonNull View itemView) {
            super(itemView);
            ivEmpty = itemView.findViewById(R.id.iv_empty);
        }
    }

    // 子视图
    class TextViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_content;
        public TextViewHolder(View itemView) {
            super(itemView);
            this.tv_content = itemView.findViewById(R.id.tv_content);
        }
    }

    // 布局
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_title, tv_btn;
        public ViewHolder(View itemView) {
            super(itemView);
            this.tv_title = itemView.findViewById(R.id.tv_title);
            this.tv_btn = itemView.findViewById(R.id.tv_btn);
        }
    }

    // 点击接口
    public interface OnItemClickListener {
        /**
         * Receives the tapped view and its adapter position. In this adapter only result rows call
         * it.
         */
        void onItemClick(View view, int position);
    }
}
