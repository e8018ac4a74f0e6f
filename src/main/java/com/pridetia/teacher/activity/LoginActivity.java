/*
 * Login screen that skips straight to MainActivity when a stored login flag is set, and otherwise
 * signs in with the typed username and password. A successful login POST stores the response as
 * the session value and then chains a GET for the user's profile. The profile's comma-separated
 * role codes are expanded into one UserBean per role and saved before MainActivity opens. The
 * loading dialog stays up across both requests, and each callback closes it.
 */
package com.pridetia.teacher.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.pridetia.teacher.BaseActivity;
import com.pridetia.teacher.MainActivity;
import com.pridetia.teacher.MyAppliaction;
import com.pridetia.teacher.R;
import com.pridetia.teacher.model.UserBean;
import com.pridetia.teacher.tool.SharedPreferencesUtil;
import com.pridetia.teacher.tool.XutilsHttp;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LoginActivity extends BaseActivity {

    @BindView(R.id.iv_login)
    ImageView ivLogin;
    @BindView(R.id.et_username)
    EditText et_username;
    @BindView(R.id.et_paassword)
    EditText et_paassword;


    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

        // Runs before any input is read, so a device that kept the flag from an earlier login
        // never shows the form.
        if (SharedPreferencesUtil.getBoolean(mContext, "islogin", false)) {
            Intent iViewImg = new Intent();
            iViewImg.setClass(mContext, MainActivity.class);
            startActivity(iViewImg);
            finish();
        }
    }

    @OnClick(R.id.iv_login)
    public void ivLogin(View view) {
        // Both fields are trimmed, so leading or trailing spaces are never sent to the server.
        httpLogin(et_username.getText().toString().trim(), et_paassword.getText().toString().trim());
    }

    /**
     * 登录操作
     */
    private void httpLogin(final String username, String password) {

        // Dismissed only in the callbacks: on failure here, or when the user-info request below
        // answers or fails.
        showLoadingDialog();
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("username", username);
        map.put("password", password);


        XutilsHttp.getInstance().post("http://school.example/api/system/login", map, new XutilsHttp.XCallBack() {

            @Override
            public void onResponse(String result) {

                // The whole response body is stored under "jsessionid", and the user-info request
                // is sent only after it is saved.
                SharedPreferencesUtil.putString(MyAppliaction.getInstance(), "jsessionid", result);
                httpgGetUserInfo();

            }

            @Override
            public void onFail(String err) {
                dimissDialog();
                showToast(err);
            }
        });
    }

    /**
     * 获取用户信息
     */
    private void httpgGetUserInfo() {
        HashMap<String, String> map = new HashMap<String, String>();
        // The map is empty, so the request carries no parameters of its own.
        XutilsHttp.getInstance().get("http://school.example/api/system/getSysUserInfo", map, new XutilsHttp.XCallBack() {
            @Override
            public void onResponse(String result) {
                dimissDialog();
                // A body of exactly "200" is taken as carrying no profile: the dialog closes but
                // nothing is saved and the screen stays open.
                if (!result.equals("200")) {
                    UserBean mUserBean = new Gson().fromJson(result, UserBean.class);

                    List<UserBean> users = new ArrayList<>();
                    // With a null or empty role code no entries are built, "[]" is stored as
                    // users, the login flag is not set, and MainActivity still opens.
                    if (mUserBean.getRoleCode() != null && mUserBean.getRoleCode().length() != 0) {

                        // For example, a role code of "A,B" gives two entries sharing name and
                        // user id, one with role "A" and one with "B".
                        List<String> items = Arrays.asList(mUserBean.getRoleCode().split(","));
                        for (int i = 0; i < items.size(); i++) {
                            UserBean item = new UserBean();
                            item.setName(mUserBean.getName());
                            item.setUserId(mUserBean.getUserId());
                            item.setRoleCode(items.get(i));
                            users.add(item);
                            // Only the first role becomes the current userInfo, and only here is
                            // the login flag set to true.
                            if (i == 0) {
                                SharedPreferencesUtil.putBean(MyAppliaction.getInstance(), "userInfo", item);
                                SharedPreferencesUtil.putBoolean(mContext, "islogin", true);
                            }
                        }
                    }
                    // The full role list is stored as JSON so other screens can offer every role,
                    // not just the first.
                    String userInfo = new Gson().toJson(users);
                    SharedPreferencesUtil.putString(mContext, "users", userInfo);
                    Intent iLogin = new Intent();
                    iLogin.setClass(mContext, MainActivity.class);
                    startActivity(iLogin);
                    finish();
                }
            }

            @Override
            public void onFail(String err) {
                dimissDialog();
                showToast(err);
            }
        });
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_login;
    }


}
