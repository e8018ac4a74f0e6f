/*
 * Lists course entries for a student, mixing title rows and attendance rows according to each
 * bean's type. The caller sets the data and a click listener. getItemViewType reads getType from
 * each bean, onCreateViewHolder picks the layout from that type, and onBindViewHolder only wires
 * up clicks. Every tap, whether on a title's button or on an attendance row, goes to the single
 * OnItemClickListener with the row position, and the caller looks up the bean itself.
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
import com.pridetia.teacher.model.StudentCourseBean;

import java.util.List;

public class StudentCourseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Bean type 1 is a title row; type 2 and any other value use the attendance layout in
     * onCreateViewHolder.
     */
    public static final int VIEW_TYPE_TITLE = 1;
    public static final int VIEW_TYPE_ITEM = 2;
    private Context mContext;
    private List<StudentCourseBean> dataList;
    /**
     * Must be set before any row is tapped, since the click handlers call it without a check.
     */
    private OnItemClickListener mOnItemClickListener = null;
    public StudentCourseAdapter(Context mContext) {
        this.mContext = mContext;
    }
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }
    public void setDataList(List<StudentCourseBean> dataList) {
        this.dataList = dataList;
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_TITLE) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_title_view, parent, false);
            return new ViewHolder(view);
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_attendance_list, parent, false);
            return new TextViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // ViewHolder is created only for type 1 and TextViewHolder for every other type, so this
        // instanceof test follows the bean type chosen at creation.
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            StudentCourseBean studentCourseBean = dataList.get(position);
            viewHolder.tv_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Title rows report taps on their button only, not on the whole row.
                    mOnItemClickListener.onItemClick(view, position);
                }
            });
        } else if (holder instanceof TextViewHolder) {
            TextViewHolder viewHolder = (TextViewHolder) holder;
            StudentCourseBean studentCourseBean = dataList.get(position);
            viewHolder.ll_content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Attendance rows report taps on the whole content area. The caller tells the
                    // two kinds apart by position or by the view passed in.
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
        // For example, a bean of type 1 at position 0 becomes a title row, while a bean of type 2
        // becomes an attendance row.
        return dataList.get(position).getType();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_title;
        TextView tv_btn;
        public ViewHolder(View view) {
            super(view);
            tv_btn = (TextView) view.findViewById(R.id.tv_btn);
            tv_title = (TextView) view.findViewById(R.id.tv_title);
        }
    }
    public class TextViewHolder extends RecyclerView.ViewHolder {
        TextView tv_time;
        TextView tv_remanke;
        LinearLayout ll_content;

        public TextViewHolder(View view) {
            super(view);
            tv_time = (TextView) view.findViewById(R.id.tv_time);
            tv_remanke = (TextView) view.findViewById(R.id.tv_remanke);
            ll_content = (LinearLayout) view.findViewById(R.id.ll_content);
        }
    }

    /**
     * Receives the tapped view and the adapter position captured when the row was bound.
     */
    public interface OnItemClickListener {
        public void onItemClick(View v, int position);
    }
}
