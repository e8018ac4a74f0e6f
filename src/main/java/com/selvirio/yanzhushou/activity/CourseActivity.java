/*
 * Screen that only supplies activity_course as its layout; initView and initData are empty, so
 * nothing is set up or loaded.
 */
package com.selvirio.yanzhushou.activity;

import com.selvirio.yanzhushou.BaseActivity;
import com.selvirio.yanzhushou.R;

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
