/*
 * Lists users, one row each, showing a role label and a name, and passes row taps to a listener
 * the caller supplies. The caller sets the list with setDataList and the listener with
 * setOnItemClickListener before the list is shown. onBindViewHolder maps each user's role code to
 * a fixed label and sends taps on the whole row to the listener with the row position.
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
import com.pridetia.teacher.model.UserBean;

import java.util.List;

public class UserAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<UserBean> dataList;
    /**
     * Must be set before any row is tapped, because the row handler calls it directly.
     */
    private OnItemClickListener mOnItemClickListener = null;
    public UserAdapter(Context mContext) {
        this.mContext = mContext;
    }
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }
    public void setDataList(List<UserBean> dataList) {
        this.dataList = dataList;
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // There is only one row layout and getItemViewType is not overridden, so every row gets
        // this layout.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_user, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            UserBean userBean = dataList.get(position);
            // Role codes are compared exactly, including case, and each known code gets its own
            // label. For example, "role_teacher" shows the teacher label, while "ROLE_TEACHER"
            // falls through to the final branch.
            if (userBean.getRoleCode().equals("role_market")) {
                viewHolder.tv_role.setText("角色：市场人员");
            } else if (userBean.getRoleCode().equals("role_financial")) {
                viewHolder.tv_role.setText("角色：财务人员");
            } else if (userBean.getRoleCode().equals("role_supervisor")) {
                viewHolder.tv_role.setText("角色：主管人员");
            } else if (userBean.getRoleCode().equals("role_class_user")) {
                viewHolder.tv_role.setText("角色：班主任");
            } else if (userBean.getRoleCode().equals("role_user")) {
                viewHolder.tv_role.setText("角色：普通用户");
            } else if (userBean.getRoleCode().equals("role_teacher")) {
                viewHolder.tv_role.setText("角色：老师");
            } else if (userBean.getRoleCode().equals("role_admin")) {
                viewHolder.tv_role.setText("角色：管理员");
            } else if (userBean.getRoleCode().equals("role_second_admin")) {
                viewHolder.tv_role.setText("角色：二级管理员");
            } else if (userBean.getRoleCode().equals("role_third_admin")) {
                viewHolder.tv_role.setText("角色：三级管理员");
            } else {
                // Unknown codes clear the text, so a recycled row does not keep the previous
                // user's role.
                viewHolder.tv_role.setText("");
            }
            // The name is always prefixed with the name label, whatever getName returns.
            viewHolder.tv_name.setText("名称 : " + userBean.getName());
            viewHolder.ll_user.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is the one this row was bound with; the caller uses it to index
                    // its own copy of the list.
                    mOnItemClickListener.onItemClick(view, position);
                }

            });
        }
    }

    @Override
    public int getItemCount() {
        // There is no placeholder row here, so an empty list shows nothing.
        return dataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name;
        TextView tv_role;
        LinearLayout ll_user;
        public ViewHolder(View view) {
            super(view);
            tv_role = (TextView) view.findViewById(R.id.tv_role);
            tv_name = (TextView) view.findViewById(R.id.tv_name);
            ll_user = (LinearLayout) view.findViewById(R.id.ll_user);
        }
    }
    /**
     * Receives the tapped row view and its bound position.
     */
    public interface OnItemClickListener {
        public void onItemClick(View v, int position);
    }
}
