/*
 * Shows the signed-in user's profile tab: a list of the roles saved on the device, a label for the
 * current role, a logout entry and a link to the change-password screen. initView attaches the
 * click handlers, and initData fills the list from the stored "users" JSON and sets the role label
 * from mUser. Logout and role switching both go through logout, which opens a confirmation dialog.
 * Confirming either clears preferences and opens the login screen, or stores the chosen role's
 * user as "userInfo" and reopens the main activity.
 */
package com.pridetia.teacher.fragement;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pridetia.teacher.BaseFragment;
import com.pridetia.teacher.MainActivity;
import com.pridetia.teacher.MyAppliaction;
import com.pridetia.teacher.R;
import com.pridetia.teacher.activity.LoginActivity;
import com.pridetia.teacher.activity.UpdatePassActivity;
import com.pridetia.teacher.adapter.UserAdapter;
import com.pridetia.teacher.model.UserBean;
import com.pridetia.teacher.tool.HankkinUtils;
import com.pridetia.teacher.tool.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

public class TabMyFragment extends BaseFragment {

    @BindView(R.id.tv_user)
    TextView tv_user;

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.tv_role)
    TextView tv_role;

    @BindView(R.id.tv_right)
    TextView tv_right;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    UserAdapter mAdapter;

    /**
     * Roles parsed from preferences. The adapter is given this same list, so a position reported
     * by an item click indexes straight into it.
     */
    List<UserBean> dataList = new ArrayList<>();

    @Override
    protected int setLayout() {
        return R.layout.fragment_my_tab;
    }


    @Override
    protected void initView() {
        tv_user.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 100 is the marker that tells logout to sign out rather than switch role.
                logout("确定要退出登录吗？", 100);

            }
        });

        tv_right.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // 点击事件
                toClass(mContext,UpdatePassActivity.class);
            }
        });
    }

    @Override
    protected void initData() {
        String users = SharedPreferencesUtil.getString(mContext, "users", "");
        Gson gson = new Gson();
        // The TypeToken keeps the generic element type, so Gson builds UserBean objects instead of
        // plain maps.
        List<UserBean> userInfo = gson.fromJson( users,new TypeToken<List<UserBean>>() {}.getType());
        dataList.addAll(userInfo);
        mAdapter = new UserAdapter(mContext);
        mAdapter.setDataList(dataList);
        mAdapter.setOnItemClickListener(new UserAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Passes the clicked row's position on, so the dialog can pick the matching entry
                // from dataList.
                logout("是否切换当前角色", position);
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);

        // Maps the current role code to a Chinese label: market staff, finance staff, supervisor,
        // class teacher, ordinary user, teacher, admin, second-level admin or third-level admin. A
        // code not listed here leaves the label unchanged.
        if(mUser.getRoleCode().equals("role_market")){
            tv_role.setText("当前角色：市场人员");
        }else if(mUser.getRoleCode().equals("role_financial")){
            tv_role.setText("当前角色：财务人员");
        }else if(mUser.getRoleCode().equals("role_supervisor")){
            tv_role.setText("当前角色：主管人员");
        }else if(mUser.getRoleCode().equals("role_class_user")){
            tv_role.setText("当前角色：班主任");
        }else if(mUser.getRoleCode().equals("role_user")){
            tv_role.setText("当前角色：普通用户");
        }else if(mUser.getRoleCode().equals("role_teacher")){
            tv_role.setText("当前角色：老师");
        }else if(mUser.getRoleCode().equals("role_admin")){
            tv_role.setText("当前角色：管理员");
        }else if(mUser.getRoleCode().equals("role_second_admin")){
            tv_role.setText("当前角色：二级管理员");
        }else if(mUser.getRoleCode().equals("role_third_admin")){
            tv_role.setText("当前角色：三级管理员");
        }

    }

    /**
     * Shows a dialog whose message is title; the cancel button only closes it. postition is either
     * the marker 100 for sign-out or an index into dataList for a role switch.
     */
    public void logout(String title, int postition) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext)
                .setMessage(title)
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                }).setPositiveButton(title, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Sign-out clears all stored preferences, opens the login screen and
                        // finishes the host activity.
                        if (postition==100){
                            SharedPreferencesUtil.clear();
                            toClass(mContext,LoginActivity.class);
                            getActivity().finish();
                        } else{
                            // Choosing the role already in use only shows a toast and keeps the
                            // session, e.g. picking a role_teacher entry while mUser already has
                            // role_teacher.
                            if(mUser.getRoleCode().equals(dataList.get(postition).getRoleCode())){
                                HankkinUtils.showLToast(mContext,"您已是当前角色");
                            }else {
                                // Replaces the saved userInfo with the chosen entry and updates
                                // mUser, then opens MainActivity and finishes the current
                                // activity.
                                SharedPreferencesUtil.remove(MyAppliaction.getInstance(), "userInfo");
                                SharedPreferencesUtil.putBean(MyAppliaction.getInstance(), "userInfo",  dataList.get(postition));
                                mUser = dataList.get(postition);
                                toClass(mContext,MainActivity.class);
                                getActivity().finish();
                            }
                        }

                    }
                });
        AlertDialog show = builder.create();
        // Tapping outside the dialog dismisses it without taking any action.
        show.setCanceledOnTouchOutside(true);
        show.show();
    }
}
