/*
 * Shows approval requests (OrderBean), and tapping a row opens a detail screen. The status and
 * type passed to the constructor stay fixed for the adapter's life. The status chooses the state
 * label and colour for every row, and both status and type are forwarded to the detail screen.
 * When the list is empty, getItemCount reports one row and getItemViewType returns
 * VIEW_TYPE_EMPTY, so a placeholder layout appears. Each order's apply type decides both its label
 * text and which detail activity starts.
 */
package com.selvirio.yanzhushou.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selvirio.yanzhushou.R;
import com.selvirio.yanzhushou.activity.ApprovalInfoActivity;
import com.selvirio.yanzhushou.activity.ChangClassesInfoActivity;
import com.selvirio.yanzhushou.model.OrderBean;

import java.util.List;

/**
 * 审批列表
 */
public class ApprovalAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private Context mContext;
    /**
     * Compared against "approving" and "success" on every bind, which means it must be non-null.
     * Any other value skips both branches.
     */
    private String status;
    /**
     * This adapter does not read it except to pass it on as the "type" intent extra.
     */
    private int type;
    private List<OrderBean> dataList;

    public final static int VIEW_TYPE_EMPTY = 0;
    public final static int VIEW_TYPE_ITEM = 1;

    public ApprovalAdapter(Context context, String status, int type) {
        this.mContext = context;
        this.status = status;
        this.type = type;
    }


    public void setDataList(List<OrderBean> dataList) {
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 0 is VIEW_TYPE_EMPTY, and every other view type builds an order row.
        if (viewType == 0) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.empty_view_tab, parent, false);
            return new EmptyViewHolder(view);
        } else {
            View holder = LayoutInflater.from(mContext).inflate(R.layout.item_order, parent, false);
            return new ViewHolder(holder);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof ViewHolder) {
            ViewHolder holder2 = (ViewHolder) holder;

            OrderBean order = dataList.get(position);
            holder2.tv_time.setText(order.getApplyTime());
            // Both known statuses hide the remark row ll_remake. They differ only in label and
            // colour: orange 未审核 for pending and green 已审核 for approved.
            if (status.equals("approving")) {
                holder2.ll_remake.setVisibility(View.GONE);
                holder2.tv_state.setText("未审核");
                holder2.tv_state.setTextColor(mContext.getResources().getColor(R.color.color_orange));
            } else if (status.equals("success")) {
                holder2.tv_state.setText("已审核");
                holder2.tv_state.setTextColor(mContext.getResources().getColor(R.color.color_green));
                holder2.ll_remake.setVisibility(View.GONE);
            }
            holder2.tv_man.setText(order.getName());
            // Only "change_course" is labelled as a course change. Every other apply type is
            // labelled as course authorisation.
            if (order.getApplyType().equals("change_course")) {
                holder2.tv_type.setText("换课申请");
            } else  {
                holder2.tv_type.setText("课程授权");
            }
            holder2.ll_order.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent();
                    // This repeats the label test, so the screen that opens always matches the
                    // text shown: ChangClassesInfoActivity for course changes and
                    // ApprovalInfoActivity otherwise. Both receive the same four extras:
                    // approveId, status, applyId and type.
                    if (order.getApplyType().equals("change_course")) {
                        intent.setClass(mContext, ChangClassesInfoActivity.class);
                        intent.putExtra("approveId", order.getApproveId());
                        intent.putExtra("status", status);
                        intent.putExtra("applyId", order.getApplyId());
                        intent.putExtra("type", type);
                    }else {
                        intent.setClass(mContext, ApprovalInfoActivity.class);
                        intent.putExtra("approveId", order.getApproveId());
                        intent.putExtra("status", status);
                        intent.putExtra("applyId", order.getApplyId());
                        intent.putExtra("type", type);
                    }
                    mContext.startActivity(intent);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // When the list is empty, one row is reported for the placeholder. getItemViewType checks
        // the same condition, so position 0 then gets VIEW_TYPE_EMPTY.
        if (dataList.size() == 0)
            return 1;
        return dataList.size();
    }


    @Override
    public int getItemViewType(int position) {
        if (dataList.size() == 0)
            return VIEW_TYPE_EMPTY;
        // A non-empty list never mixes in the placeholder, so every position is an order row.
        return VIEW_TYPE_ITEM;
    }

    class EmptyViewHolder extends RecyclerView.ViewHolder {
        ImageView ivEmpty;
        public EmptyViewHolder(@NonNull View itemView) {
            super(itemView);
            ivEmpty = itemView.findViewById(R.id.iv_empty);
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_time, tv_state, tv_man, tv_type, tv_remake;
        /**
         * ll_order is the tap target for opening details. ll_remake is the remark row that both
         * known statuses hide.
         */
        private LinearLayout ll_order, ll_remake;

        public ViewHolder(View itemView) {
            super(itemView);
            this.tv_time = itemView.findViewById(R.id.tv_time);
            this.tv_state = itemView.findViewById(R.id.tv_state);
            this.tv_type = itemView.findViewById(R.id.tv_type);
            this.tv_man = itemView.findViewById(R.id.tv_man);
            this.tv_remake = itemView.findViewById(R.id.tv_remake);
            this.ll_order = itemView.findViewById(R.id.ll_order);
            this.ll_remake = itemView.findViewById(R.id.ll_remake);
        }
    }
}
