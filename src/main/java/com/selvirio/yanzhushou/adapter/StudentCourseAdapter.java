/*
 * Lists a student's courses in a RecyclerView, with one placeholder row when there are none. The
 * caller supplies the courses with setDataList and a click handler with setOnItemClickListener.
 * Each row shows the course title with updated and total hours, plus updated and watched
 * durations. Tapping a row passes the view and its position back to the handler, which looks up
 * the course itself.
 */
package com.selvirio.yanzhushou.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selvirio.yanzhushou.R;
import com.selvirio.yanzhushou.model.StudentCourseBean;

import java.util.List;

/**
 * 学员课程
 */
public class StudentCourseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    // 定义列表项的类型
    public static final int VIEW_TYPE_ITEM = 1;
    /**
     * The type depends only on whether dataList is empty, so every row is either a course row or
     * the single placeholder.
     */
    public static final int VIEW_TYPE_EMPTY = 0;
    private Context mContext;
    /**
     * Must be set before the RecyclerView asks for a count, since getItemCount reads its size
     * directly.
     */
    private List<StudentCourseBean> dataList;
    /**
     * Must be set before any course row is tapped, because the row click calls it directly.
     */
    private OnItemClickListener mOnItemClickListener = null;
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
    public StudentCourseAdapter(Context context) {
        mContext = context;
    }
    // 传递数据
    public void setDataList(List<StudentCourseBean> dataList) {
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Note the naming here: the placeholder uses the nested class called ViewHolder, and
        // course rows use TextViewHolder.
        if (viewType==VIEW_TYPE_EMPTY){//没有数据显示空白页面
            View view = LayoutInflater.from(mContext).inflate(R.layout.empty_view_tab, parent, false);
            // 创建并返回 ViewHolder 实例，并将布局文件对应的 View 对象传递给构造函数
            return new ViewHolder(view);
        }else {
            // 确定Item视图
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_student_course_view, parent, false);
            return new TextViewHolder(view);
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only course rows are filled; the placeholder holder is skipped.
        if (holder instanceof TextViewHolder){
            TextViewHolder vh = (TextViewHolder) holder;
            // 获取当前Item项
            StudentCourseBean courseBean = dataList.get(position);
            // The title reads title(updated/total). For example, 3 of 10 hours updated gives
            // "Title(3/10)".
            vh.tv_title.setText(courseBean.getProductTitle() + "(" + courseBean.getUpdatedCourseHour() + "/" + courseBean.getCourseHour() + ")");
            // Both durations are divided by 60 before the minutes label, so a stored 600 shows as
            // 10.
            vh.tv_time.setText("已更新：" + courseBean.getUpdateDuration()/60 +"分钟");
            vh.tv_remanke.setText("已观看：" + courseBean.getSeenDurationProduct()/60 + "分钟");
            vh.ll_content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Passes the position this row had when bound; the handler resolves the course
                    // from its own list.
                    mOnItemClickListener.onItemClick(view,position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // 返回列表长度，无数据时显示一个空白项
        if (dataList.size() == 0){
            // Zero courses still report one row so the placeholder shows; 4 courses report 4.
            return 1;
        }
        return dataList.size();
    }
    @Override
    public int getItemViewType(int position) {
        if (dataList.size() == 0){
            return VIEW_TYPE_EMPTY;
        }else {
            return VIEW_TYPE_ITEM;
        }
    }
    public class TextViewHolder extends RecyclerView.ViewHolder {
        TextView tv_title;
        TextView tv_time;
        TextView tv_remanke;
        LinearLayout ll_content;
        public TextViewHolder(View view) {
            super(view);
            tv_title = view.findViewById(R.id.tv_title);
            tv_time = view.findViewById(R.id.tv_time);
            tv_remanke = view.findViewById(R.id.tv_remanke);
            ll_content = view.findViewById(R.id.ll_content);
        }
    }
    /**
     * Placeholder holder; bind never fills it.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivEmpty;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivEmpty = itemView.findViewById(R.id.iv_empty);
        }
    }
}
