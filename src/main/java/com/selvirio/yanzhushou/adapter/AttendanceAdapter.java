/*
 * Lists AttendanceBean records grouped under title rows, with each bean's getType choosing between
 * a group title and an attendance record. onCreateViewHolder inflates item_text_view for
 * VIEW_TYPE_TITLE and item_attendance for anything else. onBindViewHolder fills in the group name
 * for titles, or the time, category, participation and remark for records. Both row kinds report
 * taps on ll_content to one listener, along with the position. The count is the list size, so an
 * empty list shows no rows.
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
import com.selvirio.yanzhushou.model.AttendanceBean;

import java.util.List;

/**
 * 考勤列表
 */
public class AttendanceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int VIEW_TYPE_TITLE = 1;     // 标题布局类型
    public static final int VIEW_TYPE_RECORD = 2;    // 子布局类型


    private Context mContext;
    private List<AttendanceBean> dataList;
    private OnItemClickListener mOnItemClickListener = null;

    public AttendanceAdapter(Context context) {
        this.mContext = context;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public void setDataList(List<AttendanceBean> dataList) {
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only VIEW_TYPE_TITLE gets the title layout. VIEW_TYPE_RECORD and any other value become
        // record rows.
        if (viewType == VIEW_TYPE_TITLE) {
            View holder = LayoutInflater.from(mContext).inflate(R.layout.item_text_view, parent, false);
            return new ViewHolder(holder);
        } else {
            View holder = LayoutInflater.from(mContext).inflate(R.layout.item_attendance, parent, false);
            return new TextViewHolder(holder);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof ViewHolder) {
            ViewHolder holder2 = (ViewHolder) holder;
            AttendanceBean attendance = dataList.get(position);
            // Title rows show only the group name.
            holder2.tv_title.setText(attendance.getGroupName());

            holder2.ll_content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mOnItemClickListener.onItemClick(view, position);
                }
            });
        } else if (holder instanceof TextViewHolder) {
            TextViewHolder holder2 = (TextViewHolder) holder;
            AttendanceBean attendance = dataList.get(position);

            // Record rows need a non-null detail object, because participation and remark are both
            // read from it. Only the string "1" counts as having taken part; "0", an empty string
            // or any other value shows 未参与. For example, time "08:00", category "Seminar" and
            // participate "1" give "08:00  Seminar：已参与".
            if (attendance.getAttendanceRecordDetailVo().getParticipate().equals("1")) {
                holder2.tv_time.setText(attendance.getAttendanceTime() + "  " + attendance.getCategoryName() + "：已参与");
            } else {
                holder2.tv_time.setText(attendance.getAttendanceTime() + "  " + attendance.getCategoryName() + "：未参与");
            }
            // The remark is appended as is after the 备注 prefix.
            holder2.tv_remanke.setText("备注：" + attendance.getAttendanceRecordDetailVo().getRemark());

            // Record taps use the same callback as title taps.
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
        return dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The bean's type is returned unchanged as the view type, so the list itself decides which
        // rows are titles.
        return dataList.get(position).getType();
    }

    // 子视图
    public class TextViewHolder extends RecyclerView.ViewHolder {
        /**
         * tv_time holds the combined time, category and participation line, and tv_remanke holds
         * the remark.
         */
        TextView tv_time, tv_remanke;
        LinearLayout ll_content;
        public TextViewHolder(View itemView) {
            super(itemView);
            this.tv_time = itemView.findViewById(R.id.tv_time);
            this.tv_remanke = itemView.findViewById(R.id.tv_remanke);
            this.ll_content = itemView.findViewById(R.id.ll_content);
        }
    }

    // 布局
    class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout ll_content;
        TextView tv_title;
        public ViewHolder(View itemView) {
            super(itemView);
            this.tv_title = itemView.findViewById(R.id.tv_title);
            this.ll_content = itemView.findViewById(R.id.ll_content);
        }
    }

    // 点击接口
    public interface OnItemClickListener {
        /**
         * Fired for both title and record rows, with the position bound at that time.
         */
        void onItemClick(View view, int position);
    }
}
