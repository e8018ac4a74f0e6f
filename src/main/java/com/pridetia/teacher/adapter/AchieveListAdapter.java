/*
 * Renders AchievementBean items as title rows and result rows chosen by each bean's getType, with
 * a single placeholder row when the list is empty. getItemCount and getItemViewType both treat an
 * empty list as one VIEW_TYPE_EMPTY item, and onCreateViewHolder inflates a layout per type.
 * onBindViewHolder fills title rows with the name and result rows with the name and test result.
 * Only result rows report taps, through the listener given to setOnItemClickListener.
 */
package com.pridetia.teacher.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pridetia.teacher.R;
import com.pridetia.teacher.model.AchievementBean;

import java.util.List;

public class AchieveListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    public final static int VIEW_TYPE_EMPTY = 1;//空布局
    public final static int VIEW_TYPE_TITLE = 2;//标题
    public final static int VIEW_TYPE_ITEM = 3;//内容

    private Context mContext;
    /**
     * Set by setDataList, which must run before the RecyclerView asks for a count; the caller's
     * list is read directly, so the caller must notify the adapter after changing it.
     */
    private List<AchievementBean> dataList;

    private OnItemClickListener mOnItemClickListener = null;


    public AchieveListAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public void setDataList(List<AchievementBean> dataList) {
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any type other than title or item, including a bean whose getType returns 1, gets the
        // empty layout.
        if (viewType == VIEW_TYPE_TITLE) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_title_view, parent, false);
            return new ViewHolder(view);
        } else if (viewType == VIEW_TYPE_ITEM) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_achievement, parent, false);
            return new TextViewHolder(view);
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.empty_view_tab, parent, false);
            return new EmptyViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // Dispatch is by holder class, so EmptyViewHolder rows have nothing bound.
        if (holder instanceof ViewHolder) {
            final ViewHolder vh = (ViewHolder) holder;
            AchievementBean dtBean = (AchievementBean) dataList.get(position);
            vh.tv_title.setText(dtBean.getName());

        } else if (holder instanceof TextViewHolder) {
            final TextViewHolder vh = (TextViewHolder) holder;
            AchievementBean dtBean = (AchievementBean) dataList.get(position);
            // Example: a bean named Unit 1 whose result reads 85 shows "Unit 1: 85"; getTestResult
            // must be non-null for result rows.
            vh.tv_content.setText(dtBean.getName() + ": " + dtBean.getTestResult().getTestResult());
            vh.tv_content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Requires setOnItemClickListener to have been called; the position is the one
                    // captured at bind time.
                    mOnItemClickListener.onItemClick(v, position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // With an empty list the count is 1, so the placeholder row is still shown.
        return dataList.size() == 0 ? 1 : dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Bean types must match the constants above, since the value returned here is the viewType
        // given to onCreateViewHolder.
        return dataList.size() == 0 ? VIEW_TYPE_EMPTY : dataList.get(position).getType();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_title;
        TextView tv_btn;

        public ViewHolder(View view) {
            super(view);
            tv_title = (TextView) view.findViewById(R.id.tv_title);
            tv_btn = (TextView) view.findViewById(R.id.tv_btn);
        }
    }

    class TextViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_content;

        public TextViewHolder(View view) {
            super(view);
            tv_content = (TextView) view.findViewById(R.id.tv_content);
        }
    }

    class EmptyViewHolder extends RecyclerView.ViewHolder {
        ImageView ivEmpty;

        public EmptyViewHolder(@NonNull View itemView) {
            super(itemView);
            ivEmpty = (ImageView) itemView.findViewById(R.id.iv_empty);
        }
    }
}
