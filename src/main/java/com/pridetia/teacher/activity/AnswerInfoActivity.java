/*
 * Shows one question-answering record for a student and saves it. initData fills the form from an
 * optional AnswerBean extra, the two time fields open wheel pickers built in initTimePicker1, and
 * the save button sends every field in one PUT request. The same request serves both adding and
 * editing: the record id is the bean's id when one was passed in, and an empty string otherwise.
 * Saving must first pass the role check in write(), and the screen closes only when the server
 * reply is exactly "200".
 */
package com.pridetia.teacher.activity;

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
import com.pridetia.teacher.BaseActivity;
import com.pridetia.teacher.R;
import com.pridetia.teacher.model.AnswerBean;
import com.pridetia.teacher.model.StudentInfoBean;
import com.pridetia.teacher.tool.HankkinUtils;
import com.pridetia.teacher.tool.XutilsHttp;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class AnswerInfoActivity extends BaseActivity {

    @BindView(R.id.tv_back)
    TextView tv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;//标题文本控件
    @BindView(R.id.btn_keep)
    Button btn_keep;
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
     * Pickers for the two time fields. They are assigned in initTimePicker1, which initView calls
     * after installing the click listeners that show them.
     */
    TimePickerView startTime;
    TimePickerView endTime;
    /**
     * Null when the screen was opened to add a new record. It is set when an existing record was
     * passed under the "AnswerBean" key, and then its id makes the save an update.
     */
    AnswerBean mAnswerBean;
    StudentInfoBean mStudent;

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
                // Inside this listener, these locals named startTime and endTime hide the picker
                // fields of the same names, so here they are the texts shown in the two time
                // views.
                String startTime = et_startTime.getText().toString();
                String course = et_course.getText().toString();
                String answerNum = et_answerNum.getText().toString();
                String answerTeacher = et_answerTeacher.getText().toString();
                String advise = et_advise.getText().toString();
                String endTime = et_endTime.getText().toString();
                // write() shows its own refusal toast, so nothing else happens here when it
                // returns false.
                if(write()){
                    if(mAnswerBean != null){
                        httpAnswerRecord(mAnswerBean.getId(),mStudent.getName(), startTime,  endTime,
                                course, answerNum, answerTeacher, advise, mStudent.getUserId());
                    }else{
                        // An empty id tells the shared endpoint there is no existing record, as
                        // when the list's add button opens this screen with only the student
                        // extra.
                        httpAnswerRecord("",mStudent.getName(), startTime,  endTime,
                                course, answerNum, answerTeacher, advise, mStudent.getUserId());
                    }
                }
            }
        });
        et_startTime.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                startTime.show();
            }
        });
        et_endTime.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                endTime.show();
            }
        });
        initTimePicker1();
    }

    @Override
    protected void initData() {
        mStudent = (StudentInfoBean) getIntent().getSerializableExtra("student");
        mAnswerBean = (AnswerBean) getIntent().getSerializableExtra("AnswerBean");
        if(mAnswerBean != null){
            // The form is filled only when editing, and the stored time strings go into the views
            // as they are. They are also what a save sends back unless a picker replaces them.
            et_startTime.setText(mAnswerBean.getStartTime());
            et_endTime.setText(mAnswerBean.getEndTime());
            et_course.setText(mAnswerBean.getCourse());
            et_answerNum.setText(mAnswerBean.getAnswerNum());
            et_answerTeacher.setText(mAnswerBean.getAnswerTeacher());
            et_advise.setText(mAnswerBean.getAdvise());
        }
    }

    /***
     * 时间控件
     */
    private void initTimePicker1() {
        //控制时间范围
        Calendar selectedDate = Calendar.getInstance();
        // Both pickers open at selectedDate, the moment this method ran, not at the time already
        // shown in the field, and both share these range calendars.
        Calendar startDate = Calendar.getInstance();//起始时间
        // Calendar months count from zero, so month 0 here is January and month 11 below is
        // December. The range runs from the first day of the lower year to the last day of the
        // upper year.
        startDate.set(1900, 0, 1);
        Calendar endDate = Calendar.getInstance();//终止时间
        endDate.set(2120, 11, 31);
        //时间选择器
        startTime = new TimePickerBuilder(AnswerInfoActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Writes the chosen time back as text, so the value saved is exactly the string
                // getTime produced.
                et_startTime.setText(getTime(date));
            }
        }).setType(new boolean[]{true, true, true, true, true, false})
                .setCancelText("取消")
                .setSubmitText("确认")
                .setTitleSize(20)
                .setTitleText("")
                .setOutSideCancelable(true)
                .isCyclic(true)
                .setTitleColor(Color.BLACK)
                .setTitleBgColor(Color.WHITE)
                .setBgColor(Color.WHITE)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .build();


        // Uses the same settings as the start picker: the first five wheel flags are on and the
        // sixth is off, matching the minute-level pattern in getTime. The wheels wrap around, and
        // a tap outside dismisses the picker.
        endTime = new TimePickerBuilder(AnswerInfoActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                et_endTime.setText(getTime(date));
            }
        }).setType(new boolean[]{true, true, true, true, true, false})
                .setCancelText("取消")
                .setSubmitText("确认")
                .setTitleSize(20)
                .setTitleText("")
                .setOutSideCancelable(true)
                .isCyclic(true)
                .setTitleColor(Color.BLACK)
                .setTitleBgColor(Color.WHITE)
                .setBgColor(Color.WHITE)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .build();


    }

    private String getTime(Date date) {
        // HH is the 24-hour clock and there is no seconds field, so a time of 9:05 in the evening
        // ends with 21:05. The formatter uses the device's default time zone.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return format.format(date);
    }

    /**
     * 添加或修改 答疑记录
     */
    private void httpAnswerRecord(String id, String name, String startTime, String endTime,
                                  String course, String answerNum, String answerTeacher,
                                  String advise, String userId) {
        // Every field is sent even when blank, and the id key carries an empty string for a new
        // record.
        Map<String, String> mParams = new HashMap<>();
        mParams.put("id", id);
        mParams.put("name", name);
        mParams.put("startTime", startTime);
        mParams.put("endTime", endTime);
        mParams.put("course", course);
        mParams.put("answerNum", answerNum);
        mParams.put("answerTeacher", answerTeacher);
        mParams.put("advise", advise);
        mParams.put("userId", userId);
        XutilsHttp.getInstance().put("http://edu.example/api/app/student/updateAnswerRecordById", mParams, new XutilsHttp.XCallBack() {
            @Override
            public void onResponse(String result) {
                // Only the exact string "200" counts as success, showing a toast and closing the
                // screen. Any other reply leaves the screen open with no message.
                if (result.equals("200")) {
                    HankkinUtils.showLToast(mContext, "更新成功");
                    finish();
                }
            }

            @Override
            public void onFail(String error) {
                // Failures only show the error text, and the form keeps its input for another try.
                HankkinUtils.showLToast(mContext, error);
            }
        });
    }


    //权限判断
    private boolean write() {
        // Only these two role codes may save. mUser comes from the base activity, and the
        // comparison is case-sensitive.
        if (mUser.getRoleCode().equals("role_teacher") || mUser.getRoleCode().equals("role_supervisor")) {
            return true;
        } else {
            HankkinUtils.showLToast(mContext, "您没有权限修改该内容");
            return false;
        }
    }

    @OnClick({R.id.tv_back})
    public void tvBack(View view) {
        // Reached through the debounced click listener that the view binding attaches to the back
        // view.
        finish();
    }
}
