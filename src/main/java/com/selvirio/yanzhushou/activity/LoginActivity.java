/*
 * Login screen. If "islogin" is already stored, it jumps straight to MainActivity. Otherwise the
 * login button posts the trimmed credentials and stores the response as the session id, then
 * fetches the user's info. The user's comma-separated roleCode is split into one UserBean per
 * role, saved as a JSON list under "users", and the first role's bean is saved as "userInfo"
 * before MainActivity opens. The two agreement links open WebActivity on bundled asset pages.
 */
package com.selvirio.yanzhushou.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.selvirio.yanzhushou.BaseActivity;
import com.selvirio.yanzhushou.MainActivity;
import com.selvirio.yanzhushou.MyAppliaction;
import com.selvirio.yanzhushou.R;
import com.selvirio.yanzhushou.model.UserBean;
import com.selvirio.yanzhushou.tool.SharedPreferencesUtil;
import com.selvirio.yanzhushou.tool.XutilsHttp;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 登录界面
 */
public class LoginActivity extends BaseActivity {
    @BindView(R.id.iv_login)
    ImageView ivLogin;
    @BindView(R.id.et_username)
    EditText et_username;
    @BindView(R.id.et_paassword)
    EditText et_paassword;

    @Override
    protected int initLayout() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // The return after finish skips any work added below once the saved login redirects.
        if (SharedPreferencesUtil.getBoolean(mContext, "islogin", false)) {
            Intent intent = new Intent();
            intent.setClass(mContext, MainActivity.class);
            startActivity(intent);
            finish();
            return;
        }

    }

    /**
     * One handler serves three ids; it tells them apart by view.getId().
     */
    @OnClick({R.id.iv_login, R.id.tv_user_agreement, R.id.tv_privacy_agreement})
    public void ivLogin(View view) {
        switch (view.getId()) {
            case R.id.iv_login:
                httpLogin(et_username.getText().toString().trim(), et_paassword.getText().toString().trim());
                break;
            case R.id.tv_user_agreement:
                Intent intent1 = new Intent();
                intent1.setClass(mContext, WebActivity.class);
                intent1.putExtra("webUrl", "file:///android_asset/useragreement.html");
                intent1.putExtra("title", "用户协议");
                startActivity(intent1);
                break;
            case R.id.tv_privacy_agreement:
                Intent intent2 = new Intent();
                intent2.setClass(mContext, WebActivity.class);
                intent2.putExtra("webUrl", "file:///android_asset/privacyagreement.html");
                intent2.putExtra("title", "隐私协议");
                startActivity(intent2);
                break;
        }
    }

    private void httpLogin(String username, String password) {
        // The loading dialog stays open across both requests. It is dismissed only when the
        // user-info request answers or either request fails.
        showLoadingDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("username", username);
        params.put("password", password);
        XutilsHttp.getInstance().post("http://teacher.portal.example/api/system/login",
                params, new XutilsHttp.XCallBack() {

                    @Override
                    public void onResponse(String result) {
                        // The whole response body is stored as the session id. GoodsInfoActivity
                        // later reads it to build its page URL.
                        SharedPreferencesUtil.putString(MyAppliaction.getInstance(), "jsessionid",
                                result);
                        httpgGetUserInfo();
                    }

                    @Override
                    public void onFail(String error) {
                        dimissDialog();
                        showToast(error);

                    }
                });
    }

    private void httpgGetUserInfo() {
        HashMap<String, String> params = new HashMap<>();
        XutilsHttp.getInstance().get("http://teacher.portal.example/api/system/getSysUserInfo", params, new XutilsHttp.XCallBack() {
            @Override
            public void onResponse(String result) {
                dimissDialog();
                // A "200" body only dismisses the dialog, so the user stays on the login screen.
                if (!result.equals("200")) {
                    UserBean user = new Gson().fromJson(result, UserBean.class);
                    List<UserBean> list = new ArrayList<>();
                    //                    roleCode 标识身份
                    if(user.getRoleCode()!=null&&user.getRoleCode().length()!=0){
                        List<String> rolecodes = Arrays.asList(user.getRoleCode().split(","));
                        for (int i = 0; i < rolecodes.size(); i++) {
                            UserBean user2 = new UserBean();
                            user2.setName(user.getName());
                            user2.setUserId(user.getUserId());
                            user2.setRoleCode(rolecodes.get(i));
                            list.add(user2);
                            // Only the first role sets "islogin", so a later launch skips the
                            // login screen.
                            if(i==0){
                                SharedPreferencesUtil.putBean(MyAppliaction.getInstance(), "userInfo",
                                        user2);
                                SharedPreferencesUtil.putBoolean(mContext, "islogin", true);
                            }

                        }
                    }
                    String userJson = new Gson().toJson(list);

                    SharedPreferencesUtil.putString(mContext, "users", userJson);

                    Intent intent = new Intent();
                    intent.setClass(mContext, MainActivity.class);
                    startActivity(intent);
                    finish();


                }

            }

            @Override
            public void onFail(String error) {
                dimissDialog();
                showToast(error);

            }
        });
    }

}
