/*
 * Shows CourseBean rows, each with a title, a selection toggle and a delete control. The flags set
 * through setIsChecks and setIsDelete decide on each bind whether the toggle and the delete
 * controls show, and neither setter refreshes the list. Toggle taps flip the bean's own flag and
 * update isChecks together; delete taps remove the bean from the list; title taps go to the
 * registered OnItemClickListener.
 */
package com.selvirio.yanzhushou.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selvirio.yanzhushou.R;
import com.selvirio.yanzhushou.model.CourseBean;

import java.util.ArrayList;
import java.util.List;

public class CourseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int VIEW_TYPE_EMPTY = 0;
    public static final int VIEW_TYPE_ITEM = 1;
    private List<CourseBean> dataList;
    private Context mContext;
    /**
     * Beans selected through the toggle, in the order they were tapped; a second tap takes a bean
     * out again. getIsCheck returns this same list, not a copy, so the caller sees later taps.
     */
    private ArrayList<CourseBean> isChecks = new ArrayList<>();
    /**
     * isCheck shows the selection toggle and isdelete shows the delete controls; both are read
     * only in onBindViewHolder, so a change appears after the next notify.
     */
    private boolean isCheck = false;
    private boolean isdelete = false;
    public ArrayList<CourseBean> getIsCheck() {
        return isChecks;
    }
    public void setIsChecks(boolean isCheck) {
        this.isCheck = isCheck;
    }
    public void setIsDelete(boolean isdelete) {
        this.isdelete = isdelete;
    }
    private OnItemClickListener mOnItemClickListener = null;

    public void setOnItemClickListener(OnItemClickListener l) {
        mOnItemClickListener = l;
    }

    /**
     * Keeps the caller's list itself, so deletes made here change that list too. No refresh is
     * triggered; the caller must notify after setting it.
     */
    public void setDataList(List<CourseBean> dataList) {
        this.dataList = dataList;
    }

    public CourseAdapter(Context context) {
        mContext = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_course_class, parent, false);
        return new CourseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof CourseViewHolder) {
            CourseViewHolder viewHolder = (CourseViewHolder) holder;
            final CourseBean course = dataList.get(position);
            viewHolder.tv_title.setText(course.getProductTitle());//课程
            if (isdelete) {//删除按钮
                viewHolder.iv_delete.setVisibility(View.VISIBLE);
                viewHolder.tv_delete.setVisibility(View.VISIBLE);
            } else {
                viewHolder.iv_delete.setVisibility(View.GONE);
                viewHolder.tv_delete.setVisibility(View.GONE);
            }
            // remove(Object) drops the first element equal to this bean, and notifyDataSetChanged
            // rebinds every row so the remaining rows capture their new positions.
            viewHolder.iv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dataList.remove(course);
                    notifyDataSetChanged();
                }
            });

            if (isCheck){
                viewHolder.iv_isCleck.setVisibility(View.VISIBLE);
            }else {
                viewHolder.iv_isCleck.setVisibility(View.GONE);
            }
            // The image follows the bean's own flag even while the toggle is hidden, so it is
            // already right when the toggle is shown again.
            if (course.isCheck()) {
                viewHolder.iv_isCleck.setImageResource(R.mipmap.yixuanze);
            } else {
                viewHolder.iv_isCleck.setImageResource(R.mipmap.weixuanze);
            }
            viewHolder.iv_isCleck.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The bean flag and isChecks change together, so for beans selected here the
                    // two stay in step.
                    if (course.isCheck()) {
                        course.setCheck(false);
                        isChecks.remove(course);
                    } else {
                        course.setCheck(true);
                        isChecks.add(course);
                    }
                    notifyDataSetChanged();
                }
            });
            viewHolder.tv_title.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A listener must be registered before a title is tapped; position is the
                    // value captured when this row was bound.
                    mOnItemClickListener.onItemClick(view, position);
                }
            });
        }
    }


    @Override
    public int getItemCount() {
        // dataList must be set before the list is laid out.
        return dataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_title;
        public ViewHolder(View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
        }
    }
    class CourseViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_title;
        private ImageView iv_isCleck;
        private ImageView iv_delete;
        private TextView tv_delete;
        public CourseViewHolder(View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            iv_isCleck = itemView.findViewById(R.id.iv_isCleck);
            iv_delete = itemView.findViewById(R.id.iv_delete);
            tv_delete = itemView.findViewById(R.id.tv_delete);
        }
    }

    class EmptyViewHolder extends RecyclerView.ViewHolder {
        ImageView ivEmpty;

        public EmptyViewHolder(@NonNull View itemView) {
            super(itemView);
            ivEmpty = itemView.findViewById(R.id.iv_empty);
        }
    }

    //    监听接口的方法
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
