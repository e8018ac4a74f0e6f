/*
 * Shows one Q&A record of a student in editable fields and sends the edited values to the server
 * on save. initData reads the student and an optional record from Intent extras and fills the
 * fields from the record. initView wires the save button and two date-time pickers that write
 * "yyyy-MM-dd HH:mm" text into the start and end fields. Save first runs the role check in
 * write(), then passes the field text and the record id to httpAnswerRecord, which closes the
 * screen once the server answers "200"; when no record was passed, the id goes out empty.
 */
package com.selvirio.yanzhushou.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.selvirio.yanzhushou.BaseActivity;
import com.selvirio.yanzhushou.R;
import com.selvirio.yanzhushou.model.AnswerBean;
import com.selvirio.yanzhushou.model.StudentInfoBean;
import com.selvirio.yanzhushou.tool.HankkinUtils;
import com.selvirio.yanzhushou.tool.XutilsHttp;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class AnswerInfoActivity extends BaseActivity {
    @BindView(R.id.tv_back)
    TextView tv_back;//返回
    @BindView(R.id.tv_title)
    TextView tv_title;//标题
    @BindView(R.id.btn_keep)
    Button btn_keep;
    /**
     * A TextView rather than an EditText, so its text comes only from the start picker or from the
     * loaded record.
     */
    @BindView(R.id.et_startTime)
    TextView et_startTime;
    @BindView(R.id.et_endTime)
    TextView et_endTime;
    @BindView(R.id.et_course)
    EditText et_course;
    @BindView(R.id.et_answerNum)
    EditText et_answerNum;
    @BindView(R.id.et_answerTeacher)
    EditText et_answerTeacher;
    @BindView(R.id.et_advise)
    EditText et_advise;
    /**
     * Student from the "student" extra; without it a save tap sends nothing, even after the role
     * check passes.
     */
    StudentInfoBean mStudent;
    /**
     * Record being edited, from the "AnswerBean" extra; it is null when the screen is opened to
     * add a record, and the save then sends an empty id.
     */
    AnswerBean mAnswerBean;

    @Override
    protected int initLayout() {
        return R.layout.activity_answer_info;
    }

    @Override
    protected void initView() {
        tv_title.setText("答疑详情");
        btn_keep.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                String startTime = et_startTime.getText().toString();
                String course = et_course.getText().toString();
                String answerNum = et_answerNum.getText().toString();
                String teacher = et_answerTeacher.getText().toString();
                String advise = et_advise.getText().toString();
                String endTime = et_endTime.getText().toString();
                // write() shows its own toast when it refuses, so a refused save needs no further
                // message here.
                boolean b = write();
                if (b) {
                    // With both a record and a student, the record's id is sent; with only a
                    // student, the id is ""; with no student, no request is made.
                    if (mAnswerBean != null && mStudent != null) {
                        httpAnswerRecord(mAnswerBean.getId(), mStudent.getName(), startTime, endTime, course, answerNum, teacher, advise, mStudent.getUserId());
                    } else if (mStudent != null) {
                        httpAnswerRecord("", mStudent.getName(), startTime, endTime, course, answerNum, teacher, advise, mStudent.getUserId());
                    }
                }

            }
        });
        et_startTime.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // startTimePicker is built by initTimePicker1 at the end of initView, so it exists
                // before any click can arrive.
                startTimePicker.show();
            }
        });
        et_endTime.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                endTimePicker.show();
            }
        });
        initTimePicker1();
    }

    @Override
    protected void initData() {
        mStudent = (StudentInfoBean) getIntent().getSerializableExtra("student");
        // These keys match the extras AnswerListActivity puts on its Intents, and both values are
        // read back as Serializable objects.
        mAnswerBean = (AnswerBean) getIntent().getSerializableExtra("AnswerBean");
        // Only an existing record fills the fields; without one they keep the layout's initial
        // content.
        if (mAnswerBean != null) {
            et_startTime.setText(mAnswerBean.getStartTime());
            et_endTime.setText(mAnswerBean.getEndTime());
            et_course.setText(mAnswerBean.getCourse());
            et_answerNum.setText(mAnswerBean.getAnswerNum());
            et_answerTeacher.setText(mAnswerBean.getAnswerTeacher());
            et_advise.setText(mAnswerBean.getAdvise());
        }

    }

    TimePickerView startTimePicker;
    TimePickerView endTimePicker;

    /**
     * Builds both pickers with identical settings; they differ only in which field a confirmed
     * selection fills. Both open at the current time and allow dates from 1 January 1900 to 31
     * December 2120.
     */
    private void initTimePicker1() {
        //因为系统Calendar的月份是从0-11的,所以如果是调用Calendar的set方法来设置时间,月份的范围也要是从0-11
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        // set(year, month, day) leaves the time of day as getInstance supplied it, so only the
        // date part of the bounds is fixed.
        startDate.set(1900, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2120, 11, 31);

        //时间选择器
        startTimePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                et_startTime.setText(getTime(date));
            }
        })
                .setType(new boolean[]{true, true, true, true, true, false})
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确认")//确认按钮文字
                .setTitleSize(20)//标题文字大小
                .setTitleText("")//标题文字
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(true)//是否循环滚动
                .setTitleColor(Color.BLACK)//标题文字颜色
                .setTitleBgColor(Color.WHITE)//标题背景颜色
                .setBgColor(Color.WHITE)//滚轮背景颜色
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .build();

        // Shares the same selectedDate, startDate and endDate objects as the start picker.
        endTimePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                et_endTime.setText(getTime(date));
            }
        }).setType(new boolean[]{true, true, true, true, true, false})
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确认")//确认按钮文字
                .setTitleSize(20)//标题文字大小
                .setTitleText("")//标题文字
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(true)//是否循环滚动
                .setTitleColor(Color.BLACK)//标题文字颜色
                .setTitleBgColor(Color.WHITE)//标题背景颜色
                .setBgColor(Color.WHITE)//滚轮背景颜色
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .build();
    }

    /**
     * HH is the 24-hour clock and every field is zero padded, so two minutes past nine in the
     * evening prints as "21:02" after the date.
     */
    private String getTime(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return format.format(date);
    }

    /**
     * Sends all nine values under keys that match the parameter names through XutilsHttp's put;
     * any value may be an empty string, such as id for a new record.
     */
    private void httpAnswerRecord(String id, String name, String startTime, String endTime, String course, String
            answerNum, String answerTeacher, String advise, String userId) {
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        params.put("name", name);
        params.put("startTime", startTime);
        params.put("endTime", endTime);
        params.put("course", course);
        params.put("answerNum", answerNum);
        params.put("answerTeacher", answerTeacher);
        params.put("advise", advise);
        params.put("userId", userId);
        XutilsHttp.getInstance().put("http://teacher.example/api/app/student/updateAnswerRecordById", params, new XutilsHttp.XCallBack() {
            @Override
            public void onResponse(String result) {
                // Success is recognised only when the body equals "200"; any other body leaves the
                // screen open without a message.
                if (result.equals("200")) {
                    HankkinUtils.showLToast(mContext, "更新成功");
                    finish();
                }
            }

            @Override
            public void onFail(String result) {
                // The failure text from the callback is shown to the user as it is.
                HankkinUtils.showLToast(mContext, result);
            }
        });
    }

    @OnClick(R.id.tv_back)
    public void tvBack(View view) {
        finish();
    }

    //仅教师有修改权限
    private boolean write() {
        boolean judge = true;
        if (mUser.getRoleCode().equals("role_teacher")) {

        } else {
            judge = false;
            HankkinUtils.showLToast(mContext, "您没有权限修改该内容");
        }
        return judge;
    }
}
