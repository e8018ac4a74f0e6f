/*
 * Lists rest days with their date, title and reason. The delete label on each row passes its tap
 * and the row's position to the listener set through setOnItemClickListener. The owner has to set
 * both the data list and the listener before rows are shown and tapped.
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
import com.selvirio.yanzhushou.model.WorkAdminBean;

import java.util.List;

/**
 * 休息日列表，点击删除
 */
public class WorkAdminAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private OnItemClickListener mOnItemClickListener = null;
    private List<WorkAdminBean> dataList;
    private Context mContext;

    public WorkAdminAdapter(Context context) {
        mContext = context;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public void setDataList(List<WorkAdminBean> dataList) {
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_work_admin, viewGroup, false);
        return new ViewHolder(view);
    }

    /**
     * No view in the row other than the delete label gets a listener here.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        WorkAdminBean bean = dataList.get(position);
        viewHolder.tv_restDate.setText(bean.getRestDate());
        viewHolder.tv_title.setText(bean.getTitle());
        viewHolder.tv_restReason.setText(bean.getRestReason());
        viewHolder.tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is fixed at bind time, so after a removal the owner must notify the
                // adapter so that the remaining rows are rebound with their new positions.
                mOnItemClickListener.onItemClick(view, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_restDate;
        TextView tv_title;
        TextView tv_restReason;
        TextView tv_delete;

        public ViewHolder(View view) {
            super(view);
            tv_restDate = view.findViewById(R.id.tv_restDate);
            tv_title = view.findViewById(R.id.tv_title);
            tv_restReason = view.findViewById(R.id.tv_restReason);
            tv_delete = view.findViewById(R.id.tv_delete);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
