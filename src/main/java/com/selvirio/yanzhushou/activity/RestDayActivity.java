/*
 * Screen for adding a rest day to a class. The user picks a date on a wheel picker, enters a
 * title, and types a reason or taps one of two preset reasons. A validated form is posted together
 * with the class id taken from the launching intent. Only a "200" reply shows a success toast and
 * closes the screen. A failed request shows the error message.
 */
package com.selvirio.yanzhushou.activity;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.selvirio.yanzhushou.BaseActivity;
import com.selvirio.yanzhushou.R;
import com.selvirio.yanzhushou.tool.HankkinUtils;
import com.selvirio.yanzhushou.tool.XutilsHttp;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * 添加休息日
 */
public class RestDayActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.et_title)
    EditText et_title;
    @BindView(R.id.et_restReason)
    EditText et_restReason;
    /**
     * Read from the "classId" intent extra in initData and posted as clazzOfflineId. It is null if
     * the extra was not supplied.
     */
    String classId;

    /**
     * Built once in initView and shown again on every tap of the time row, so it keeps the last
     * wheel position.
     */
    TimePickerView RestDayPicker;

    @Override
    protected int initLayout() {
        return R.layout.activity_rest_day;
    }

    @Override
    protected void initView() {
        tv_title.setText("添加休息日");
        initTimePicker();
    }

    @Override
    protected void initData() {
        classId = getIntent().getStringExtra("classId");
    }

    @OnClick({R.id.tv_back, R.id.btn_add, R.id.ll_time, R.id.tv_type_one, R.id.tv_type_two})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //返回
            case R.id.tv_back:
                finish();
                break;
            //添加休息日
            case R.id.btn_add:
                // tv_time gets text only from the picker callback, so an empty value means no date
                // has been chosen yet. The checks run in order date, title, reason, and the first
                // one that fails shows its toast and stops.
                String time = tv_time.getText().toString().trim();
                if (TextUtils.isEmpty(time)) {
                    showToast("请先选择时间");
                    return;
                }
                String title = et_title.getText().toString().trim();
                if (TextUtils.isEmpty(title)) {
                    showToast("请先输入标题");
                    return;
                }
                String restReason = et_restReason.getText().toString().trim();
                if (TextUtils.isEmpty(restReason)) {
                    showToast("请先说明原因");
                    return;
                }
                listAttendanceRestDays(title, time, restReason, classId);
                break;
            //选择时间
            case R.id.ll_time:
                RestDayPicker.show();
                break;
            // The two preset buttons overwrite whatever reason was typed before.
            case R.id.tv_type_one:
                et_restReason.setText("法定节假日");
                break;
            case R.id.tv_type_two:
                et_restReason.setText("授课老师临时有事");
                break;
        }
    }

    /**
     * 添加班级休息日
     *
     * @param title
     * @param restDate
     * @param restReason
     * @param classId
     */
    private void listAttendanceRestDays(String title, String restDate, String restReason, String classId) {
        final String url = "http://api.school.example/api/app/attendanceManage/addAttendanceRestDay";
        // Values are typed Object here because this map goes to post, while the get requests in
        // this package use String maps.
        Map<String, Object> map = new HashMap<>();
        map.put("title", title);
        map.put("restDate", restDate);
        map.put("restReason", restReason);
        map.put("clazzOfflineId", classId);
        XutilsHttp.getInstance().post(url, map, new XutilsHttp.XCallBack() {
            @Override
            public void onResponse(String res) {
                // Only the exact body "200" counts as success. Any other reply is ignored and the
                // screen stays open.
                if (res.equals("200")) {
                    //请求成功 以下是请求成功之后的处理
                    HankkinUtils.showLToast(mContext, "添加成功");
                    finish();
                    return;
                }
            }

            @Override
            public void onFail(String message) {
                HankkinUtils.showLToast(mContext, message);
            }
        });
    }

    /**
     * 初始化时间选择器
     */
    private void initTimePicker() {
        //时间选择器
        //Calendar可以用于获取时间和日期
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // Calendar months start at 0, so 0 is January and 11 is December. The range therefore runs
        // from the first day of the start year to the last day of the end year.
        startDate.set(1900, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2120, 11, 31);
        RestDayPicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The picked date is shown as text, and that text is what btn_add validates and
                // sends as restDate.
                tv_time.setText(getTime(date));
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确认")//确认按钮文字
                .setTitleSize(20)//标题文字大小
                .setTitleText("")//标题文字
                .setOutSideCancelable(true)
                //点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(true)
                //是否循环滚动
                .setTitleColor(Color.BLACK)//标题文字颜色
                .setTitleBgColor(Color.WHITE)//标题背景颜色
                .setBgColor(Color.WHITE)//滚轮背景颜色
                .setDate(selectedDate)// 如果不设置的话，默认是系统时间
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .build();
    }

    //格式化日期
    private String getTime(Date date) {
        // Month and day are zero-padded to two digits, so the ninth month's third day ends in
        // "-09-03".
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        return simpleDateFormat.format(date);
    }

}
