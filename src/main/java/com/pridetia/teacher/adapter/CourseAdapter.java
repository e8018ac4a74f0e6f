/*
 * Shows a list of course titles, where each row can also show a check icon and a delete icon, each
 * switched on for all rows by its own flag. A row's checked state is kept on its CourseBean and
 * copied into the isChecks list, which callers read back through getIsCheck. The delete icon
 * removes the bean from both lists and redraws. Title taps go to the listener set through
 * setOnItemClickListener, so it has to be set before the list is shown.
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
import com.pridetia.teacher.model.CourseBean;

import java.util.ArrayList;
import java.util.List;

public class CourseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<CourseBean> dataList;
    /**
     * The beans now checked, in the order they were ticked. The check-icon and delete handlers
     * keep it in step with each bean's own flag. getIsCheck returns this same list, not a copy, so
     * a caller holding it sees later changes.
     */
    private ArrayList<CourseBean> isChecks = new ArrayList<>();
    private Context mContext;
    public static final int VIEW_TYPE_EMPTY = 0;
    public static final int VIEW_TYPE_ITEM = 1;

    /**
     * When true, every row shows its check icon. setIsChecks does not notify, so rows already on
     * screen only change after the caller refreshes the adapter.
     */
    private boolean isCheck = false;

    /**
     * When true, every row shows its delete icon. Like isCheck, it takes effect on the next bind.
     */
    private boolean isdelete = false;

    private OnItemClickListener mOnItemClickListener = null;

    public CourseAdapter(Context context) {
        mContext = context;
    }

    public void setIsChecks(boolean isCheck) {
        this .isCheck = isCheck;
    }

    public void setIsDelete(boolean isdelete){
        this .isdelete = isdelete;
    }

    // 将监听对象传过来
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * Stores the reference without notifying. Row deletes then change the caller's own list. It
     * must be set before the adapter is laid out, because getItemCount reads it directly.
     */
    public void setDataList(List<CourseBean> list) {
        this.dataList = list;
    }

    public ArrayList<CourseBean> getIsCheck(){
        return isChecks;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every view type gets the same layout and a ViewHolder2, so the instanceof check in
        // onBindViewHolder always passes.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_course_class, parent,false);
        return  new ViewHolder2(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if(holder instanceof ViewHolder2){
            ViewHolder2 holder2 = (ViewHolder2)holder;
            final CourseBean newsBean = dataList.get(position);
            holder2.tv_title.setText(newsBean.getProductTitle());
            if(isdelete){
                holder2.iv_delete.setVisibility(View.VISIBLE);
            }else {
                holder2.iv_delete.setVisibility(View.GONE);
            }

            // Removes by object rather than by index, so the course dropped is the one bound to
            // this row. It is also taken out of isChecks, so the selection never keeps a deleted
            // course.
            holder2.iv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dataList.remove(newsBean);
                    isChecks.remove(newsBean);
                    notifyDataSetChanged();
                }
            });
            if(isCheck){
                holder2.iv_isCleck.setVisibility(View.VISIBLE);
            }else {
                holder2.iv_isCleck.setVisibility(View.GONE);
            }

            // The image comes from the bean's own flag and not from the view, so a recycled row
            // shows the right state.
            if(newsBean.isCheck()){
                holder2.iv_isCleck.setImageResource(R.mipmap.yixuanze);
            }else {
                holder2.iv_isCleck.setImageResource(R.mipmap.weixuanze);
            }
            holder2.iv_isCleck.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Flips the flag and updates isChecks together. For example, tapping an
                    // unchecked row sets the flag to true and appends the bean; tapping it again
                    // sets it to false and removes it.
                    if(newsBean.isCheck()){
                        newsBean.setCheck(false);
                        isChecks.remove(newsBean);
                    }else {
                        newsBean.setCheck(true);
                        isChecks.add(newsBean);
                    }
                    notifyDataSetChanged();
                }
            });

            ((ViewHolder2) holder).tv_title.setOnClickListener(new View.OnClickListener() {
                // position is the value from the last bind. Every change in this adapter calls
                // notifyDataSetChanged, so rows rebind and position matches dataList again.
                @Override
                public void onClick(View view) {
                    //当前位置就是当前索引所对应的值
                    mOnItemClickListener.onItemClick(view, position);
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        // No placeholder row is added, so an empty list shows nothing.
        return dataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_title;

        public ViewHolder(View view) {
            super(view);
            tv_title = view.findViewById(R.id.tv_title);
        }
    }

    /**
     * Holds the title and the two icons from item_course_class.
     */
    class ViewHolder2 extends RecyclerView.ViewHolder {

        private TextView tv_title;
        private ImageView iv_isCleck,iv_delete;

        public ViewHolder2(View view) {
            super(view);
            tv_title = view.findViewById(R.id.tv_title);
            iv_isCleck = view.findViewById(R.id.iv_isCleck);
            iv_delete = view.findViewById(R.id.iv_delete);
        }
    }

    class EmptyViewHolder extends RecyclerView.ViewHolder {
        ImageView ivEmpty;

        public EmptyViewHolder(@NonNull View itemView) {
            super(itemView);
            ivEmpty = (ImageView) itemView.findViewById(R.id.iv_empty);
        }
    }

    /**
     * Gets the tapped view and the row position from the last bind.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
