/*
 * Lets the signed-in user set a new password from two text fields. The button listener, set in
 * initData, checks the fields in order and stops at the first problem with a toast. update then
 * shows a loading dialog and sends the user id and new password as a PUT request. Any response
 * shows success and closes the screen, while a failure dismisses the dialog and shows the error
 * message.
 */
package com.pridetia.teacher.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pridetia.teacher.BaseActivity;
import com.pridetia.teacher.R;
import com.pridetia.teacher.tool.HankkinUtils;
import com.pridetia.teacher.tool.XutilsHttp;

import java.util.HashMap;
import java.util.Map;

public class UpdatePassActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_back)
    TextView tv_back;
    @BindView(R.id.et_password)
    EditText et_password;
    @BindView(R.id.et_paassword_again)
    EditText et_paassword_again;
    @BindView(R.id.btn_out)
    Button btn_out;

    @Override
    protected int initLayout() {
        return R.layout.activity_update_pass;
    }

    @Override
    protected void initView() {
        tv_title.setText("修改密码");
    }
    @Override
    protected void initData() {
        btn_out.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                //点击修改按钮
                String password = et_password.getText().toString().trim();
                // Input is trimmed first, so a field of only spaces counts as empty and "abc "
                // matches "abc".
                if (TextUtils.isEmpty(password)) {
                    HankkinUtils.showLToast(mContext, "请输入密码");
                    return;
                }
                String password2 = et_paassword_again.getText().toString().trim();
                if (TextUtils.isEmpty(password2)) {
                    HankkinUtils.showLToast(mContext, "请再次输入密码");
                    return;
                }
                // The comparison is case-sensitive and runs only after both fields are non-empty.
                if (!password.equals(password2)) {
                    HankkinUtils.showLToast(mContext, "两次输入密码不一致");
                    return;
                }
                // The user id comes from the signed-in user, not from the form.
                update(mUser.getUserId(), password);
            }
        });
    }
    //修改密码
    private void update(final String userId, final String password) {
        // onFail dismisses this dialog before showing the error.
        showLoadingDialog();
        Map<String, String> param = new HashMap<>();
        param.put("userId", userId);
        param.put("password", password);
        XutilsHttp.getInstance().put("http://api.example/api/system/updatePassword", param, new XutilsHttp.XCallBack() {
            @Override
            public void onResponse(String result) {
                // Whatever the response body, success is shown and the screen closes.
                HankkinUtils.showLToast(mContext, "修改成功");
                finish();
            }

            @Override
            public void onFail(String errMsg) {
                dimissDialog();
                showToast(errMsg);
            }
        });
    }
    @OnClick(R.id.tv_back)
    public void tvBack(View view) {
        finish();
    }
}
