/*
 * Shows the activity_course layout and does nothing else, because both setup hooks are empty.
 */
package com.pridetia.teacher.activity;

import com.pridetia.teacher.BaseActivity;
import com.pridetia.teacher.R;

public class CourseActivity extends BaseActivity {

    @Override
    protected int initLayout() {
        return R.layout.activity_course;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }


}
