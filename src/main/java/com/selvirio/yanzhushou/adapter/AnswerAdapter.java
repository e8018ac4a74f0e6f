/*
 * Binds a list of AnswerBean records to a single row layout, item_answer, showing start time,
 * course, answer count and answering teacher. Each row has two tap targets: the ll_answer
 * container reports onItemClick, and the tv_info label reports onItemClick2. Both callbacks
 * receive the row position. With only one view type, onCreateViewHolder always builds the same
 * holder. The list must be set through setDataList before the RecyclerView asks for its count.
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
import com.selvirio.yanzhushou.model.AnswerBean;

import java.util.List;

/**
 * 答疑页布局
 */
public class AnswerAdapter  extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<AnswerBean> dataList;
    private OnItemClickListener mOnItemClickListener = null;

    public AnswerAdapter(Context context) {
        this.mContext = context;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public void setDataList(List<AnswerBean> dataList) {
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // No view type check is needed, because every row uses the same layout.
        View holder = LayoutInflater.from(mContext).inflate(R.layout.item_answer, parent, false);
        return new ViewHolder(holder);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof ViewHolder) {
            ViewHolder holder2 = (ViewHolder) holder;
            AnswerBean answerBean = dataList.get(position);
            holder2.tv_optTime.setText(answerBean.getStartTime());
            holder2.tv_course.setText(answerBean.getCourse());
            holder2.tv_answerNum.setText(answerBean.getAnswerNum());
            holder2.tv_answerTeacher.setText(answerBean.getAnswerTeacher());

            // A tap on the row container is reported through the first callback.
            holder2.ll_answer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mOnItemClickListener.onItemClick(view, position);
                }
            });

            // A tap on tv_info is reported as onItemClick2, separately from the container tap, so
            // the caller can run a different action for the same position.
            holder2.tv_info.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mOnItemClickListener.onItemClick2(view, position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // An empty list gives zero rows, since this adapter has no placeholder view.
        return dataList.size();
    }


    // view
    class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout ll_answer;
        TextView tv_optTime, tv_info, tv_course, tv_answerNum, tv_answerTeacher;
        public ViewHolder(View itemView) {
            super(itemView);
            this.ll_answer = itemView.findViewById(R.id.ll_answer);
            this.tv_optTime = itemView.findViewById(R.id.tv_optTime);
            this.tv_info = itemView.findViewById(R.id.tv_info);
            this.tv_course = itemView.findViewById(R.id.tv_course);
            this.tv_answerNum = itemView.findViewById(R.id.tv_answerNum);
            this.tv_answerTeacher = itemView.findViewById(R.id.tv_answerTeacher);
        }
    }

    // 点击接口
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
        /**
         * This second callback fires only on taps of the tv_info label.
         */
        void onItemClick2(View view, int position);
    }
}
