/*
 * Lets a user fill in a communication record for the student passed in the intent extra "student"
 * and send it to the server. The start and end fields are filled from two date-time pickers, and
 * tapping a preset label writes that label into the detail text. The save button sends the trimmed
 * field values plus the student's userId as a PUT request. The click handlers read mStudent and
 * the pickers, which initData sets, so they depend on initData having run before any tap. A
 * response body of exactly "200" shows a toast and closes the screen.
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
import com.donkingliang.labels.LabelsView;
import com.selvirio.yanzhushou.BaseActivity;
import com.selvirio.yanzhushou.R;
import com.selvirio.yanzhushou.model.StudentInfoBean;
import com.selvirio.yanzhushou.tool.HankkinUtils;
import com.selvirio.yanzhushou.tool.XutilsHttp;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class CommunicateAddActivity extends BaseActivity {
    
    @BindView(R.id.tv_back)
    TextView tv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.et_startTime)
    TextView et_startTime;
    @BindView(R.id.tv_endTime)
    TextView tv_endTime;
    @BindView(R.id.et_talkStyle)
    EditText et_talkStyle;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_detailContent)
    EditText et_detailContent;
    @BindView(R.id.btn_keep)
    Button btn_keep;
    /**
     * Set in initData from the intent; only its userId is sent on save.
     */
    StudentInfoBean mStudent;
    /**
     * Both pickers are built in initTimePicker1 and stay null until then.
     */
    TimePickerView startTimePicker;
    TimePickerView endTimePicker;
    
    
    @Override
    protected int initLayout() {
        return R.layout.activity_add_communicate;
    }
    
    @Override
    protected void initView() {
        tv_title.setText("沟通记录填写");
        btn_keep.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Every value is trimmed, so whitespace-only input is sent as an empty string.
                String startTime = et_startTime.getText().toString().trim();
                String endTime = tv_endTime.getText().toString().trim();
                String talkStyle = et_talkStyle.getText().toString().trim();
                String name = et_name.getText().toString().trim();
                String detailContent = et_detailContent.getText().toString().trim();
                
                // The id argument is always an empty string here.
                httpUpdateCommunicate("", name, startTime, endTime, talkStyle, detailContent, mStudent.getUserId());
            }
        });
        
        et_startTime.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                startTimePicker.show();
            }
        });
        tv_endTime.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                endTimePicker.show();
            }
        });
        LabelsView labels = findViewById(R.id.labels);
        ArrayList<String> defaultLabels = new ArrayList<>();
        defaultLabels.add("学习计划");
        defaultLabels.add("单词默写");
        defaultLabels.add("日常");
        labels.setLabels(defaultLabels);
        // Tapping a label replaces the whole detail text with that label and a trailing space; for
        // example, tapping "日常" after typing anything leaves just "日常 ".
        labels.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                et_detailContent.setText(label.getText() + " ");
            }
        });
        
    }
    
    
    @Override
    protected void initData() {
        mStudent = (StudentInfoBean) getIntent().getSerializableExtra("student");
        // Pre-fills the name with the logged-in user's name from mUser, not the student's.
        et_name.setText(mUser.getName());
        initTimePicker1();
    }
    
    private void initTimePicker1() {
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so 0 is January and the 11 below is December, giving
        // both pickers a range from the first day of year 1900 through the last day of year 2120.
        startDate.set(1900, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2120, 11, 31);
        //时间选择器
        startTimePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                et_startTime.setText(getTime(date));
            }
        })
                .setType(new boolean[]{true, true, true, true, true, true})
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
                .setLabel("年", "月", "日", "时", "分", "秒")
                .build();
        // Built with the same settings and the same shared calendars as the start picker; only the
        // field it writes to differs.
        endTimePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                tv_endTime.setText(getTime(date));
            }
        })
                .setType(new boolean[]{true, true, true, true, true, true})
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
                .setLabel("年", "月", "日", "时", "分", "秒")
                .build();
    }
    
    private String getTime(Date date) {
        // Formats in the device's default time zone as zero-padded year-month-day and 24-hour
        // hour:minute:second, the same text both pickers write into their fields.
        SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return s.format(date);
    }
    
    @OnClick(R.id.tv_back)
    public void tvBack(View view) {
        finish();
    }
    
    
    private void httpUpdateCommunicate(String id, String name, String startTime, String endTime, String talkStyle, String detailContent, String userId) {
        Map<String, String> maps = new HashMap<>();
        // All seven values go as strings under these keys.
        maps.put("id", id);
        maps.put("name", name);
        maps.put("startTime", startTime);
        maps.put("endTime", endTime);
        maps.put("talkStyle", talkStyle);
        maps.put("detailContent", detailContent);
        maps.put("userId", userId);
        
        // Sent as PUT through the shared XutilsHttp instance; the callback receives either the
        // response body or an error message.
        XutilsHttp.getInstance().put("http://teacher.service.example/api/app/student/updateCommunicateRecordById", maps, new XutilsHttp.XCallBack() {
            @Override
            public void onResponse(String result) {
                // Only an exact "200" body counts as success; any other body is ignored, leaving
                // the screen open with no message.
                if (result.equals("200")) {
                    HankkinUtils.showLToast(mContext, "更新成功");
                    finish();
                }
            }
            
            @Override
            public void onFail(String message) {
                // On failure the message is shown and the form stays filled, so the user can try
                // again.
                HankkinUtils.showLToast(mContext, message);
            }
        });
        
        
    }
}
