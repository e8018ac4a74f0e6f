/*
 * Profile tab that lists the roles stored for the signed-in user and shows the current role. It
 * also handles logout, role switching, password change and messages. initData reads the "users"
 * JSON from SharedPreferences into dataList and binds it to the adapter. Tapping a row or the
 * logout view both go through confirm, whose int argument selects the action: 100 means logout,
 * and any other value is a row index. Role switching rewrites the stored "userInfo" bean and
 * restarts MainActivity.
 */
package com.selvirio.yanzhushou.fragement;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.selvirio.yanzhushou.BaseFragment;
import com.selvirio.yanzhushou.MainActivity;
import com.selvirio.yanzhushou.MyAppliaction;
import com.selvirio.yanzhushou.R;
import com.selvirio.yanzhushou.activity.LoginActivity;
import com.selvirio.yanzhushou.activity.MessageActivity;
import com.selvirio.yanzhushou.activity.UpdatePassActivity;
import com.selvirio.yanzhushou.adapter.UserAdapter;
import com.selvirio.yanzhushou.model.UserBean;
import com.selvirio.yanzhushou.tool.HankkinUtils;
import com.selvirio.yanzhushou.tool.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

public class TabMyFragment extends BaseFragment {


    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_user)
    TextView tv_user;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_role)
    TextView tv_role;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.tv_back)
    TextView tv_back;
    UserAdapter mAdapter;

    List<UserBean> dataList = new ArrayList<>();

    @Override
    protected int setLayout() {
        return R.layout.fragment_my_tab;
    }

    @Override
    protected void initView() {

        // A plain click listener, unlike the two below; the code 100 tells confirm to log out
        // rather than switch roles.
        tv_user.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirm("确定要退出登录吗？", 100);
            }
        });

        //更改密码
        tv_right.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {

                toClass(mContext, UpdatePassActivity.class);
            }
        });
        //消息
        tv_back.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                toClass(mContext, MessageActivity.class);
            }
        });

    }

    @Override
    protected void initData() {
        // The "users" preference holds a JSON array of UserBean, and each entry carries a role
        // code. Its rows become dataList in stored order, so a row position is also the index that
        // confirm reads back.
        String userStr = SharedPreferencesUtil.getString(mContext, "users", "");
        List<UserBean> list = new Gson().fromJson(userStr, new TypeToken<List<UserBean>>() {
        }.getType());
        dataList.addAll(list);
        mAdapter = new UserAdapter(mContext);
        mAdapter.setDataList(dataList);
        mAdapter.setOnItemClickListener(new UserAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                confirm("是否切换当前角色", position);
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(mAdapter);

        // Maps the current role code to its display label; a code not listed here leaves tv_role
        // with the text it already has.
        if (mUser.getRoleCode().equals("role_market")) {
            tv_role.setText("当前角色：市场人员");
        } else if (mUser.getRoleCode().equals("role_financial")) {
            tv_role.setText("当前角色：财务人员");
        } else if (mUser.getRoleCode().equals("role_supervisor")) {
            tv_role.setText("当前角色：主管人员");
        } else if (mUser.getRoleCode().equals("role_class_user")) {
            tv_role.setText("当前角色：班主任");
        } else if (mUser.getRoleCode().equals("role_user")) {
            tv_role.setText("当前角色：普通用户");
        } else if (mUser.getRoleCode().equals("role_teacher")) {
            tv_role.setText("当前角色：老师");
        } else if (mUser.getRoleCode().equals("role_admin")) {
            tv_role.setText("当前角色：管理员");
        } else if (mUser.getRoleCode().equals("role_second_admin")) {
            tv_role.setText("当前角色：二级管理员");
        } else if (mUser.getRoleCode().equals("role_third_admin")) {
            tv_role.setText("当前角色：三级管理员");
        }
    }


    /**
     * Shows a confirmation dialog and runs the chosen action only from the positive button; cancel
     * and tapping outside just dismiss it. type is either 100 for logout or an index into
     * dataList.
     */
    public void confirm(String message, final int type) {
        AlertDialog dialog = new AlertDialog.Builder(mContext)
                .setMessage(message)
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .setPositiveButton(message, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (type == 100) {
                            // Logout calls SharedPreferencesUtil.clear() and then starts
                            // LoginActivity. After that the host activity is finished, so going
                            // back does not return to it.
                            SharedPreferencesUtil.clear();
                            toClass(mContext, LoginActivity.class);
                            getActivity().finish();
                        } else {

                            // Picking the row whose role code equals the current one only shows a
                            // toast; nothing is stored or restarted.
                            if (mUser.getRoleCode().equals(dataList.get(type).getRoleCode())) {
                                HankkinUtils.showLToast(mContext, "您已是当前角色");
                            } else {
                                // The chosen UserBean replaces the "userInfo" entry and mUser is
                                // updated. The host activity is then finished before a new
                                // MainActivity is started.
                                SharedPreferencesUtil.remove(MyAppliaction.getInstance(), "userInfo");
                                SharedPreferencesUtil.putBean(MyAppliaction.getInstance(), "userInfo", dataList.get(type));
                                mUser = dataList.get(type);
                                getActivity().finish();
                                toClass(mContext, MainActivity.class);
                            }


                        }
                    }
                })
                .create();
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }
}
