/*
 * Shows one row per SpecificTimeRecordBean from item_course_record, with labelled start and end
 * times and the watch and stay amounts turned into minutes. The list passed to setDataList is kept
 * as given, must be set before the list is laid out, and setting it triggers no refresh. Binding
 * attaches no click handler, so rows are display-only in this adapter.
 */
package com.selvirio.yanzhushou.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selvirio.yanzhushou.R;
import com.selvirio.yanzhushou.model.SpecificTimeRecordBean;

import java.util.List;

public class CourseRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<SpecificTimeRecordBean> dataList;
    private Context mContext;

    private OnItemClickListener mOnItemClickListener = null;

    public void setOnItemClickListener(OnItemClickListener l) {
        mOnItemClickListener = l;
    }

    public void setDataList(List<SpecificTimeRecordBean> dataList) {
        this.dataList = dataList;
    }

    public CourseRecordAdapter(Context context) {
        mContext = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_course_record, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        // onCreateViewHolder returns only this holder type, so the check passes for every holder
        // it made.
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            SpecificTimeRecordBean bean = dataList.get(i);
            viewHolder.tv_startTime.setText("开始时间 : " + bean.getStartTime());
            viewHolder.tv_endTime.setText("结束时间 : " + bean.getEndTime());
            // Division binds tighter than +, so seconds become minutes before being joined to the
            // text; with a whole-number getter the remainder is dropped, so 150 seconds shows as 2
            // minutes.
            viewHolder.tv_watchSecond.setText("课程进度 : " + bean.getWatchSecond() / 60L + "分钟");
            viewHolder.tv_staySecond.setText("停留时间 : " + bean.getStaySecond() / 60L + "分钟");
        }
    }

    @Override
    public int getItemCount() {
        // Needs setDataList first; an empty list shows no rows at all.
        return dataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_startTime;//开始时间
        TextView tv_endTime;//结束时间
        TextView tv_watchSecond;//课程进度
        TextView tv_staySecond;//停留时间
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_startTime = itemView.findViewById(R.id.tv_startTime);
            tv_endTime = itemView.findViewById(R.id.tv_endTime);
            tv_watchSecond = itemView.findViewById(R.id.tv_watchSecond);
            tv_staySecond = itemView.findViewById(R.id.tv_staySecond);
        }
    }

    //    监听接口的方法
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
