/*
 * Binds a list of AnswerBean to identical item_answer rows that show the start time, course,
 * answer count and answering teacher. Each row reports two kinds of tap through one listener: a
 * tap on the row layout goes to onItemClick, and a tap on the info text goes to onItemClick2, both
 * with the row's position.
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
import com.pridetia.teacher.model.AnswerBean;

import java.util.List;

public class AnswerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<AnswerBean> dataList;

    private OnItemClickListener mOnItemClickListener = null;

    public AnswerAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * position is the adapter index into the list given to setDataList.
     */
    public interface OnItemClickListener {
        void onItemClick(View v, int position);

        void onItemClick2(View v, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public void setDataList(List<AnswerBean> dataList) {
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // One layout serves every position, which is why getItemViewType is not overridden.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_answer, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ViewHolder) {
            final ViewHolder vh = (ViewHolder) holder;
            AnswerBean bean = (AnswerBean) dataList.get(position);
            vh.tv_optTime.setText(bean.getStartTime());
            vh.tv_course.setText(bean.getCourse());
            vh.tv_answerNum.setText(bean.getAnswerNum());
            vh.tv_answerTeacher.setText(bean.getAnswerTeacher());
            // Both listeners are set again on each bind so a recycled holder reports its current
            // position; mOnItemClickListener must be set before any tap.
            vh.ll_answer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v, position);
                }
            });
            vh.tv_info.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick2(v, position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // dataList must be set before the adapter is attached, since the count is read from it
        // directly.
        return dataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout ll_answer;
        TextView tv_optTime;
        TextView tv_info;
        TextView tv_course;
        TextView tv_answerNum;
        TextView tv_answerTeacher;

        public ViewHolder(View view) {
            super(view);
            ll_answer = (LinearLayout) view.findViewById(R.id.ll_answer);
            tv_optTime = (TextView) view.findViewById(R.id.tv_optTime);
            tv_info = (TextView) view.findViewById(R.id.tv_info);
            tv_course = (TextView) view.findViewById(R.id.tv_course);
            tv_answerNum = (TextView) view.findViewById(R.id.tv_answerNum);
            tv_answerTeacher = (TextView) view.findViewById(R.id.tv_answerTeacher);

        }
    }
}
