/*
 * Lets the signed-in user set a new password by typing it twice. The save button checks that both
 * entries are non-empty and equal. It then sends the user id and the password in a PUT request
 * through XutilsHttp while a loading dialog is shown. A response closes the screen; a failure
 * dismisses the dialog and shows the message.
 */
package com.selvirio.yanzhushou.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvirio.yanzhushou.BaseActivity;
import com.selvirio.yanzhushou.R;
import com.selvirio.yanzhushou.tool.HankkinUtils;
import com.selvirio.yanzhushou.tool.XutilsHttp;

import java.util.HashMap;
import java.util.Map;

public class UpdatePassActivity extends BaseActivity {

    @BindView(R.id.tv_back)
    TextView tv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.et_password)
    EditText et_password;
    @BindView(R.id.et_paassword_again)
    EditText et_paassword_again;
    @BindView(R.id.btn_out)
    Button btn_out;

    @Override
    protected void initView() {
        tv_title.setText("修改密码");
    }

    @OnClick({R.id.tv_back})
    public void tvBack(View view) {
        finish();

    }

    @Override
    protected void initData() {
        btn_out.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Both entries are trimmed, so surrounding spaces are neither compared nor sent,
                // and an entry of only spaces counts as empty.
                String pass = et_password.getText().toString().trim();
                if (TextUtils.isEmpty(pass)) {
                    HankkinUtils.showLToast(mContext, "请输入密码");
                    return;
                }
                String pass2 = et_paassword_again.getText().toString().trim();
                if (TextUtils.isEmpty(pass2)) {
                    HankkinUtils.showLToast(mContext, "请再次输入密码");
                    return;
                }
                // The comparison uses the trimmed values, so " abc" and "abc" count as equal.
                if (!pass.equals(pass2)) {
                    HankkinUtils.showLToast(mContext, "两次输入密码不一致");
                    return;
                }
                // The user id comes from the inherited mUser and picks the account whose password
                // changes.
                update(mUser.getUserId(), pass);
            }
        });
    }

    private void update(String userid, String pass) {
        // The dialog stays up until a callback runs; the failure path dismisses it before the
        // toast.
        showLoadingDialog();
        Map<String, String> map = new HashMap<>();
        map.put("userId", userid);
        map.put("password", pass);
        XutilsHttp.getInstance().put("http://api.school.example/api/system/updatePassword", map, new XutilsHttp.XCallBack() {
            @Override
            public void onResponse(String result) {
                // Any response is treated as success, whatever its content.
                HankkinUtils.showLToast(mContext, "修改成功");
                finish();
            }

            @Override
            public void onFail(String s) {
                dimissDialog();
                showToast(s);
            }
        });
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_update_pass;
    }
}
