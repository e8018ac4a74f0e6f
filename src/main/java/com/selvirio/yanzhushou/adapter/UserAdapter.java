/*
 * Lists staff users in a RecyclerView, one row per UserBean with a role label and a name. The
 * caller supplies users through setDataList and a handler through setOnItemClickListener. A row
 * tap hands the view and position back to that handler. There is no placeholder row, so an empty
 * list shows nothing.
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
import com.selvirio.yanzhushou.model.UserBean;

import java.util.List;

/**
 * 人员管理
 */
public class UserAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * Must be set before the RecyclerView asks for a count, since getItemCount returns its size
     * directly.
     */
    private List<UserBean> dataList;
    /**
     * Must be set before any row is tapped, since the row click calls it directly.
     */
    private OnItemClickListener mOnItemClickListener = null;
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
    public UserAdapter(Context context) {
        mContext = context;
    }
    // 传递数据
    public void setDataList(List<UserBean> dataList) {
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 确定Item视图
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_user, parent, false);
        // One layout serves every row. getItemViewType is not overridden, so all rows share the
        // default type.
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder){
            ViewHolder vh = (ViewHolder) holder;
            // 获取当前Item项
            UserBean userBean = dataList.get(position);
            // Maps each known role code to its label. A code matching none of them clears
            // tv_role.
            if (userBean.getRoleCode().equals("role_market")){
                vh.tv_role.setText("角色：市场人员");
            }else if (userBean.getRoleCode().equals("role_financial")){
                vh.tv_role.setText("角色：财务人员");
            }else if (userBean.getRoleCode().equals("role_supervisor")){
                vh.tv_role.setText("角色：主管人员");
            }else if (userBean.getRoleCode().equals("role_class_user")){
                vh.tv_role.setText("角色：班主任");
            }else if (userBean.getRoleCode().equals("role_user")){
                vh.tv_role.setText("角色：普通用户");
            }else if (userBean.getRoleCode().equals("role_teacher")){
                vh.tv_role.setText("角色：老师");
            }else if (userBean.getRoleCode().equals("role_admin")){
                vh.tv_role.setText("角色：管理员");
            }else if (userBean.getRoleCode().equals("role_second_admin")){
                vh.tv_role.setText("角色：二级管理员");
            }else if (userBean.getRoleCode().equals("role_third_admin")){
                vh.tv_role.setText("角色：三级管理员");
            }else {
                vh.tv_role.setText("");
            }
            // The name is shown behind the "名称 : " label.
            vh.tv_name.setText("名称 : " + userBean.getName());
            vh.ll_user.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Passes the position this row had at bind time; the handler looks up the user
                    // in its own list.
                    mOnItemClickListener.onItemClick(view,position);
                }
            });
        }
    }

    /**
     * An empty list returns 0, so nothing is drawn.
     */
    @Override
    public int getItemCount() {
        // 返回列表长度
        return dataList.size();
    }
    /**
     * Holder for one user row; ll_user is the tap target.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_role;
        TextView tv_name;
        LinearLayout ll_user;
        public ViewHolder(View view) {
            super(view);
            tv_role = view.findViewById(R.id.tv_role);
            tv_name = view.findViewById(R.id.tv_name);
            ll_user = view.findViewById(R.id.ll_user);
        }
    }
}
