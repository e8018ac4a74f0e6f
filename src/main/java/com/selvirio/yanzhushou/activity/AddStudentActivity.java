/*
 * Shows the add-student layout with a back control that closes the screen; initView and initData
 * do nothing, so no data is loaded or sent.
 */
package com.selvirio.yanzhushou.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvirio.yanzhushou.BaseActivity;
import com.selvirio.yanzhushou.R;

public class AddStudentActivity extends BaseActivity{
    @BindView(R.id.tv_back)
    TextView tv_back;

    @OnClick(R.id.tv_back)
    public void tvBack(View view){
        finish();
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_add_student;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }
}
