/*
 * Renders AchievementBean items in two layouts picked by each bean's getType, and every row
 * forwards taps to one listener. Type 1 inflates item_text_view and shows only the name; any other
 * type inflates item_achievement and shows the name followed by the test result. There is no
 * placeholder, so an empty list shows no rows.
 */
package com.pridetia.teacher.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pridetia.teacher.R;
import com.pridetia.teacher.model.AchievementBean;

import java.util.List;

public class AchievementAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Only VIEW_TYPE_ITEM is compared in onCreateViewHolder; any other value, 2 included, gets the
     * result layout.
     */
    public final static int VIEW_TYPE_ITEM = 1;//标题
    public final static int VIEW_TYPE_EMPTY = 2;//内容

    private Context mContext;
    /**
     * Set by setDataList before the adapter is attached; the caller's list is read directly, so
     * the caller must notify the adapter after changing it.
     */
    private List<AchievementBean> dataList;

    private OnItemClickListener mOnItemClickListener = null;


    public AchievementAdapter(Context mContext) {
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
        if (viewType == VIEW_TYPE_ITEM) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_text_view, parent, false);
            return new ViewHolder(view);
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_achievement, parent, false);
            return new TextViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ViewHolder) {
            final ViewHolder vh = (ViewHolder) holder;
            AchievementBean dtBean = (AchievementBean) dataList.get(position);
            vh.tv_title.setText(dtBean.getName());
            // Both row kinds call the same onItemClick, so the receiver tells them apart by
            // position; the listener must be set before any tap.
            vh.ll_content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v, position);
                }
            });
        } else if (holder instanceof TextViewHolder) {
            final TextViewHolder vh = (TextViewHolder) holder;
            AchievementBean dtBean = (AchievementBean) dataList.get(position);
            // Example: a bean named Quiz whose result reads A shows "Quiz: A"; getTestResult must
            // be non-null for rows of this type.
            vh.tv_content.setText(dtBean.getName() + ": " + dtBean.getTestResult().getTestResult());

            vh.ll_content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v, position);
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        // No placeholder is added, unlike AchieveListAdapter, so an empty list gives zero rows.
        return dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return dataList.get(position).getType();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout ll_content;
        TextView tv_title;

        public ViewHolder(View view) {
            super(view);
            ll_content = (LinearLayout) view.findViewById(R.id.ll_content);
            tv_title = (TextView) view.findViewById(R.id.tv_title);
        }
    }

    public class TextViewHolder extends RecyclerView.ViewHolder {
        LinearLayout ll_content;
        TextView tv_content;

        public TextViewHolder(View view) {
            super(view);
            ll_content = (LinearLayout) view.findViewById(R.id.ll_content);
            tv_content = (TextView) view.findViewById(R.id.tv_content);
        }
    }
}
