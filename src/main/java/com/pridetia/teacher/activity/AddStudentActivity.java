/*
 * Shows the add-student layout; the only wired action is that tapping tv_back finishes the
 * activity.
 */
package com.pridetia.teacher.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pridetia.teacher.BaseActivity;
import com.pridetia.teacher.R;

public class AddStudentActivity extends BaseActivity {
    @BindView(R.id.tv_back)
    TextView tv_back;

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

    /*
     * 返回
     * */
    @OnClick(R.id.tv_back)
    public void tvBack(View view) {
        finish();
    }
}
