/*
 * Lists students by name, each with four check boxes for attendance: absent, late, on leave and
 * present. The boxes act as a single choice. On bind, the stored status string decides which one
 * box is ticked. In check mode each box also gets a click handler that writes the new status into
 * the bean, ticks only that box, and reports the status string and the student's user id through
 * the listener. Outside check mode the boxes are only disabled, so the list is read-only.
 * setDataList, setIsCheck and setOnItemClickListener store state that onBindViewHolder reads, so
 * changes take effect on the next bind.
 */
package com.selvirio.yanzhushou.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selvirio.yanzhushou.R;
import com.selvirio.yanzhushou.model.StudentWorkBean;

import java.util.List;

public class WorkInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<StudentWorkBean> dataList;
    private OnItemClickListener mOnItemClickListener = null;
    private Context mContext;
    /**
     * Read on each bind. It is false by default, so boxes stay disabled until setIsCheck(true) is
     * called and the rows are bound again.
     */
    private boolean checkMode = false;

    public WorkInfoAdapter(Context context) {
        mContext = context;
    }

    /**
     * 创建一个回调接口
     */
    public interface OnItemClickListener {
        /**
         * type is one of the four status strings written by the click handlers: "absenteeism",
         * "late", "leave" or "attendance".
         */
        void onItemClick(View view, String type, String id);
    }

    /**
     * 设置条目点击事件监听
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    //设置数据列表
    public void setDataList(List<StudentWorkBean> list) {
        dataList = list;
    }

    /**
     * Stores the flag only; rows already on screen keep their enabled state until they are bound
     * again.
     */
    public void setIsCheck(boolean isCheck) {
        checkMode = isCheck;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // A single row layout is used, so viewType is ignored.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_work_info, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            StudentWorkBean studentWork = dataList.get(position);
            // Every branch sets all four boxes because a recycled holder may still show the ticks
            // of the previous student. For example, a holder last bound to a "late" student and
            // now bound to one with "leave" gets cb_late cleared and cb_leave ticked.
            if (studentWork.getAttendanceStatus().equals("absenteeism")) {
                viewHolder.cb_truancy.setChecked(true);
                viewHolder.cb_late.setChecked(false);
                viewHolder.cb_leave.setChecked(false);
                viewHolder.cb_check.setChecked(false);
            } else if (studentWork.getAttendanceStatus().equals("late")) {
                viewHolder.cb_late.setChecked(true);
                viewHolder.cb_leave.setChecked(false);
                viewHolder.cb_check.setChecked(false);
                viewHolder.cb_truancy.setChecked(false);
            } else if (studentWork.getAttendanceStatus().equals("leave")) {
                viewHolder.cb_leave.setChecked(true);
                viewHolder.cb_late.setChecked(false);
                viewHolder.cb_check.setChecked(false);
                viewHolder.cb_truancy.setChecked(false);
            } else if (studentWork.getAttendanceStatus().equals("attendance")) {
                viewHolder.cb_check.setChecked(true);
                viewHolder.cb_late.setChecked(false);
                viewHolder.cb_leave.setChecked(false);
                viewHolder.cb_truancy.setChecked(false);
            } else {
                viewHolder.cb_late.setChecked(false);
                viewHolder.cb_leave.setChecked(false);
                viewHolder.cb_check.setChecked(false);
                viewHolder.cb_truancy.setChecked(false);
            }
            viewHolder.tv_name.setText(studentWork.getName());
            if (checkMode) {
                viewHolder.cb_check.setEnabled(true);
                viewHolder.cb_truancy.setEnabled(true);
                viewHolder.cb_late.setEnabled(true);
                viewHolder.cb_leave.setEnabled(true);
                // Each click handler closes over this bind's studentWork and holder, so binding
                // the holder again in check mode replaces them with the new row's.
                viewHolder.cb_truancy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        studentWork.setAttendanceStatus("absenteeism");
                        viewHolder.cb_late.setChecked(false);
                        viewHolder.cb_leave.setChecked(false);
                        viewHolder.cb_check.setChecked(false);
                        // A CheckBox toggles itself before its click listener runs, so tapping a
                        // box that is already ticked would untick it. Setting it back to true
                        // keeps exactly one box ticked.
                        viewHolder.cb_truancy.setChecked(true);
                        // The bean is updated in place before the callback, so the list already
                        // holds the new status if the listener reads it.
                        mOnItemClickListener.onItemClick(view, "absenteeism", studentWork.getUserId());
                    }
                });
                viewHolder.cb_late.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        viewHolder.cb_truancy.setChecked(false);
                        viewHolder.cb_leave.setChecked(false);
                        viewHolder.cb_check.setChecked(false);
                        viewHolder.cb_late.setChecked(true);
                        studentWork.setAttendanceStatus("late");
                        mOnItemClickListener.onItemClick(view, "late", studentWork.getUserId());
                    }
                });
                viewHolder.cb_leave.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        studentWork.setAttendanceStatus("leave");
                        viewHolder.cb_truancy.setChecked(false);
                        viewHolder.cb_late.setChecked(false);
                        viewHolder.cb_check.setChecked(false);
                        viewHolder.cb_leave.setChecked(true);
                        mOnItemClickListener.onItemClick(view, "leave", studentWork.getUserId());
                    }
                });
                viewHolder.cb_check.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        studentWork.setAttendanceStatus("attendance");
                        viewHolder.cb_check.setChecked(true);
                        viewHolder.cb_truancy.setChecked(false);
                        viewHolder.cb_late.setChecked(false);
                        viewHolder.cb_leave.setChecked(false);
                        mOnItemClickListener.onItemClick(view, "attendance", studentWork.getUserId());
                    }
                });
            } else {
                // Disabled boxes receive no clicks, so handlers attached during an earlier
                // check-mode bind stay inactive here.
                viewHolder.cb_check.setEnabled(false);
                viewHolder.cb_truancy.setEnabled(false);
                viewHolder.cb_late.setEnabled(false);
                viewHolder.cb_leave.setEnabled(false);
            }


        }

    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name;
        CheckBox cb_truancy, cb_late, cb_leave, cb_check;

        public ViewHolder(View view) {
            super(view);
            tv_name = view.findViewById(R.id.tv_name);
            cb_truancy = view.findViewById(R.id.cb_truancy);
            cb_late = view.findViewById(R.id.cb_late);
            cb_leave = view.findViewById(R.id.cb_leave);
            cb_check = view.findViewById(R.id.cb_check);
        }
    }

}
