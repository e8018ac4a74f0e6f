/*
 * Lists AchievementBean entries as title rows or result rows, using each bean's getType value
 * directly as the RecyclerView view type. onCreateViewHolder picks the item_text_view layout for
 * VIEW_TYPE_TITLE and item_achievement for any other value. onBindViewHolder then tells the two
 * row kinds apart by holder class. The item count equals the list size, so an empty list shows
 * nothing. Both row kinds forward taps on their ll_content container to one listener, along with
 * the position.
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
import com.selvirio.yanzhushou.model.AchievementBean;

import java.util.List;

/**
 * 成绩页布局
 */
public class AchievementAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int VIEW_TYPE_TITLE = 1;     // 标题布局类型
    public static final int VIEW_TYPE_RECORD = 2;    // 子布局类型

    private Context mContext;
    private List<AchievementBean> dataList;
    private OnItemClickListener mOnItemClickListener = null;

    public AchievementAdapter(Context context) {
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
        // Only VIEW_TYPE_TITLE gets the title layout. VIEW_TYPE_RECORD and any other value get the
        // result layout.
        if (viewType == VIEW_TYPE_TITLE) {
            View holder = LayoutInflater.from(mContext).inflate(R.layout.item_text_view, parent, false);
            return new ViewHolder(holder);
        } else {
            View holder = LayoutInflater.from(mContext).inflate(R.layout.item_achievement, parent, false);
            return new TextViewHolder(holder);
        }


    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            ViewHolder holder2 = (ViewHolder) holder;
            AchievementBean title = dataList.get(position);
            holder2.tv_title.setText(title.getName());

            // Title rows are clickable too and fire the same callback as result rows. The caller
            // can tell them apart only by the bean at that position.
            holder2.ll_content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mOnItemClickListener.onItemClick(view, position);
                }
            });
        } else if (holder instanceof TextViewHolder) {
            TextViewHolder holder2 = (TextViewHolder) holder;
            AchievementBean record = dataList.get(position);
            // Shows "name: result", taking the result from the nested test result object. The bean
            // must therefore have a non-null test result.
            holder2.tv_content.setText(record.getName() + ": " + record.getTestResult().getTestResult());

            holder2.ll_content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mOnItemClickListener.onItemClick(view, position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // There is no placeholder row here, so zero beans means zero rows.
        return dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The view type comes straight from the bean, so the list decides which rows are titles.
        return dataList.get(position).getType();
    }


    // 子视图
    public class TextViewHolder extends RecyclerView.ViewHolder {
        /**
         * Both holders bind ll_content, which is the clickable container in each layout.
         */
        LinearLayout ll_content;
        TextView tv_content;
        public TextViewHolder(View itemView) {
            super(itemView);
            this.ll_content = itemView.findViewById(R.id.ll_content);
            this.tv_content = itemView.findViewById(R.id.tv_content);
        }
    }

    // 布局
    class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout ll_content;
        TextView tv_title;
        public ViewHolder(View itemView) {
            super(itemView);

            ll_content = itemView.findViewById(R.id.ll_content);
            tv_title = itemView.findViewById(R.id.tv_title);
        }
    }

    // 点击接口
    public interface OnItemClickListener {
        /**
         * Called with the tapped container and its position, for title and result rows alike.
         */
        void onItemClick(View view, int position);
    }
}
