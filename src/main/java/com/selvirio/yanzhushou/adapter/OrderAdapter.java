/*
 * Shows approval orders in a RecyclerView, with a single empty-state row when the list is empty.
 * The status and type given to the constructor apply to every row. status sets the state colour
 * and decides whether the failure reason is shown. Tapping a row opens one of two detail screens,
 * chosen by the order's applyType, and passes the approval id, apply id, status and type as Intent
 * extras. setDataList must be called before the adapter is used, because the count and view type
 * read dataList without a null check.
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

public class OrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<OrderBean> dataList;//实体类集合
    /**
     * Compared with "approving", "success" and "fail"; any other value leaves the colour and the
     * failure-reason visibility as they already were. It must be non-null, because equals is
     * called on it.
     */
    private String status;
    private Context mContext;
    /**
     * Not used for display; it is only forwarded as the "type" extra to the detail screens.
     */
    private int type;


    public OrderAdapter(Context context,String status,int type) {
        mContext = context;
        this.status = status;
        this.type = type;
    }

    public void setDataList(List<OrderBean> dataList) {
        this.dataList = dataList;
    }

    // 创建新View，被LayoutManager所调用
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // The empty type is returned only when dataList has no entries, so this branch yields the
        // lone placeholder row.
        if (viewType == VIEW_TYPE_EMPTY) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.empty_view_tab, viewGroup, false);
            return new OrderAdapter.EmptyViewHolder(view);
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_order, viewGroup, false);
            return new ViewHolder(view);
        }
    }

    // 将数据与界面进行绑定的操作
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // The empty-state holder is skipped, so dataList is indexed only when it has rows.
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            OrderBean order = dataList.get(position);
            viewHolder.tv_time.setText(order.getApproveTime());

            // Maps known approveResult codes to labels. An unlisted code leaves tv_state empty.
            // approveResult must be non-null.
            viewHolder.tv_state.setText("");
            if (order.getApproveResult().equals("financial_approve_success")) {
                viewHolder.tv_state.setText("财务审核通过");
            } else if (order.getApproveResult().equals("financial_approve_fail")) {
                viewHolder.tv_state.setText("财务审核不通过");
            } else if (order.getApproveResult().equals("supervisor_approve_success")) {
                viewHolder.tv_state.setText("主管审核通过");
            } else if (order.getApproveResult().equals("supervisor_approve_fail")) {
                viewHolder.tv_state.setText("主管审核不通过");
            }else if (order.getApproveResult().equals("waiting_financial_approve")){
                viewHolder.tv_state.setText("等待财务审批");
            }
            // Only "fail" shows the failure-reason row. Approving rows get orange text, success
            // rows green and failed rows orange; approving and success rows hide the reason row.
            if (status.equals("approving")) {
                viewHolder.ll_remake.setVisibility(View.GONE);
                viewHolder.tv_state.setTextColor(mContext.getResources().getColor(R.color.color_orange));
            } else if (status.equals("success")) {
                viewHolder.tv_state.setTextColor(mContext.getResources().getColor(R.color.color_green));
                viewHolder.ll_remake.setVisibility(View.GONE);
            } else if (status.equals("fail")) {
                viewHolder.tv_state.setTextColor(mContext.getResources().getColor(R.color.color_orange));
                viewHolder.tv_remake.setText(order.getFailureReason());
                viewHolder.ll_remake.setVisibility(View.VISIBLE);
            }

            // Any applyType other than "change_course" is labelled as course authorization.
            // applyType must be non-null.
            if (order.getApplyType().equals("change_course")){
                viewHolder.tv_type.setText("换课申请");
            }else {
                viewHolder.tv_type.setText("课程授权");
            }

            viewHolder.tv_man.setText(order.getName());

            // The handler keeps the order bound here, so a tap opens details for this row's data.
            viewHolder.ll_order.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    // Uses the same test as the label above: "change_course" opens
                    // ChangClassesInfoActivity and everything else opens ApprovalInfoActivity.
                    // Both branches put the same four extras.
                    if (order.getApplyType().equals("change_course")){
                        intent.setClass(mContext, ChangClassesInfoActivity.class);
                        intent.putExtra("approveId",order.getApproveId());
                        intent.putExtra("status",status);
                        intent.putExtra("applyId",order.getApplyId());
                        intent.putExtra("type",type);
                    }else {
                        intent.setClass(mContext, ApprovalInfoActivity.class);
                        intent.putExtra("approveId",order.getApproveId());
                        intent.putExtra("status",status);
                        intent.putExtra("applyId",order.getApplyId());
                        intent.putExtra("type",type);
                    }
                    // The detail screen is started from the Context passed to the constructor.
                    mContext.startActivity(intent);
                }
            });
        }
    }

    public static final int VIEW_TYPE_EMPTY = 0;
    public static final int VIEW_TYPE_ITEM = 1;

    // 获取数据的数量
    @Override
    public int getItemCount() {
        // Reporting 1 for an empty list makes room for the single empty-state row.
        if (dataList.size() == 0) {
            return 1;
        }
        return dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (dataList.size() == 0) {
            return VIEW_TYPE_EMPTY;
        } else {
            return VIEW_TYPE_ITEM;
        }
    }

    //自定义的ViewHolder，持有每个Item的的所有界面元素
    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_time;
        private TextView tv_state;
        private TextView tv_type;
        private TextView tv_man;
        private TextView tv_remake;
        private LinearLayout ll_order;
        private LinearLayout ll_remake;

        public ViewHolder(View view) {
            super(view);
            tv_time = view.findViewById(R.id.tv_time);
            tv_state = view.findViewById(R.id.tv_state);
            tv_type = view.findViewById(R.id.tv_type);
            tv_man = view.findViewById(R.id.tv_man);
            tv_remake = view.findViewById(R.id.tv_remake);
            ll_order = view.findViewById(R.id.ll_order);
            ll_remake = view.findViewById(R.id.ll_remake);
        }
    }

    static class EmptyViewHolder extends RecyclerView.ViewHolder {

        ImageView ivEmpty;

        public EmptyViewHolder(@NonNull View itemView) {
            super(itemView);
            ivEmpty = itemView.findViewById(R.id.iv_empty);
        }
    }
}
