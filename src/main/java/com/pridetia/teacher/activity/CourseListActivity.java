/*
 * Shows the course list layout with a title bar whose back control closes the screen; the view and
 * data hooks are empty, so nothing is loaded.
 */
package com.pridetia.teacher.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pridetia.teacher.BaseActivity;
import com.pridetia.teacher.R;

public class CourseListActivity extends BaseActivity {

    @BindView(R.id.tv_back)
    TextView tv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;

    @Override
    protected int initLayout() {
        return R.layout.activity_course_list;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }


    /**
     * Attached to tv_back by the binding class through a debouncing click listener.
     */
    @OnClick({ R.id.tv_back})
    public void tvBack(View v) {
        finish();

    }
}
