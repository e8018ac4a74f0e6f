/*
 * Lists approval records, and shows a single placeholder row when the list is empty. Each row maps
 * its approve-result code to a label and shows the approval time and person. A status string fixed
 * at construction sets the label colour and decides whether the failure-reason row is shown.
 * Tapping a row opens ApprovalInfoActivity with that record's approve and apply ids, plus the
 * adapter's status and type.
 */
package com.pridetia.teacher.adapter;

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

import com.pridetia.teacher.R;
import com.pridetia.teacher.activity.ApprovalInfoActivity;
import com.pridetia.teacher.model.OrderBean;

import java.util.List;

public class OrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<OrderBean> dataList;
    private Context mContext;
    public static final int VIEW_TYPE_EMPTY = 0;
    public static final int VIEW_TYPE_ITEM = 1;
    /**
     * Shared by every row. It is compared against "approving", "success" and "fail", and passed on
     * to the detail screen.
     */
    private String status;
    /**
     * Not read by this adapter except to pass it on unchanged as the "type" extra.
     */
    private int type;

    public OrderAdapter(Context context,String status,int type) {
        mContext = context;
        this.status = status;
        this.type = type;
    }

    /**
     * Stores the reference without notifying. It must be set before layout because getItemCount
     * reads its size.
     */
    public void setDataList(List<OrderBean> list) {
        this.dataList = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 0 is VIEW_TYPE_EMPTY, returned only when dataList is empty.
        if (viewType == 0) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.empty_view_tab, parent, false);
            return new OrderAdapter.EmptyViewHolder(view);
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_order, parent, false);
            return new OrderAdapter.ViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            ViewHolder holder1 = (ViewHolder) holder;
            final OrderBean newsBean = dataList.get(position);
            holder1.tv_time.setText(newsBean.getApproveTime());
            // Five known codes map to labels. Any other code sets no text, so the view keeps
            // whatever it last held. getApproveResult must not be null for the equals calls.
            if(newsBean.getApproveResult().equals("financial_approve_success")){
                holder1.tv_state.setText("财务审核通过");
            }else if(newsBean.getApproveResult().equals("financial_approve_fail")){
                holder1.tv_state.setText("财务审核不通过");
            }else if(newsBean.getApproveResult().equals("supervisor_approve_success")){
                holder1.tv_state.setText("主管审核通过");
            }else if(newsBean.getApproveResult().equals("supervisor_approve_fail")){
                holder1.tv_state.setText("主管审核不通过");
            }else if(newsBean.getApproveResult().equals("waiting_financial_approve")){
                holder1.tv_state.setText("等待财务审批");
            }

            // Only "fail" fills in and shows the failure-reason row. "approving" and "success"
            // hide it. Any other status leaves both the colour and the row as they were.
            if(status.equals("approving")){
                holder1.ll_remake.setVisibility(View.GONE);
                holder1.tv_state.setTextColor(mContext.getResources().getColor(R.color.color_orange));
            }else  if(status.equals("success")){
                holder1.tv_state.setTextColor(mContext.getResources().getColor(R.color.color_green));
                holder1.ll_remake.setVisibility(View.GONE);
            }else  if(status.equals("fail")){
                holder1.tv_state.setTextColor(mContext.getResources().getColor(R.color.color_orange));
                holder1.tv_remake.setText(newsBean.getFailureReason());
                holder1.ll_remake.setVisibility(View.VISIBLE);
            }

            holder1.tv_man.setText(newsBean.getName());

            // newsBean is captured as final, so the tap opens the details of the record bound here
            // rather than reading dataList again.
            holder1.ll_order.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, ApprovalInfoActivity.class);
                    intent.putExtra("approveId", newsBean.getApproveId());
                    intent.putExtra("status", status);
                    intent.putExtra("applyId", newsBean.getApplyId());
                    intent.putExtra("type",type);

                    mContext.startActivity(intent);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // An empty list reports one row for the placeholder. For example, 0 records give 1 row and
        // 2 records give 2 rows.
        return dataList.size() == 0 ? 1 : dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Decided by list size alone, so every row shares one type.
        return dataList.size() == 0 ? VIEW_TYPE_EMPTY : VIEW_TYPE_ITEM;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_time, tv_state, tv_type, tv_man,tv_remake;
        private LinearLayout ll_order, ll_remake;


        public ViewHolder(View view) {
            super(view);
            tv_time = view.findViewById(R.id.tv_time);
            tv_state = view.findViewById(R.id.tv_state);
            tv_type = view.findViewById(R.id.tv_type);
            tv_man = view.findViewById(R.id.tv_man);
            tv_remake = view.findViewById(R.id.tv_remake);
            ll_order = view.findViewById(R.id. ll_order);
            ll_remake = view.findViewById(R.id. ll_remake);

        }
    }

    /**
     * The placeholder row, left unbound because onBindViewHolder handles only ViewHolder.
     */
    class EmptyViewHolder extends RecyclerView.ViewHolder {
        ImageView ivEmpty;

        public EmptyViewHolder(@NonNull View itemView) {
            super(itemView);
            ivEmpty = (ImageView) itemView.findViewById(R.id.iv_empty);
        }
    }
}
