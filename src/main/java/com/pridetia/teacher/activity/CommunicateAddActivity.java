/*
 * Lets a user fill in a communication record for a student and send it to the server with an HTTP
 * PUT. The student arrives as a serializable "student" extra read in initData, and the two time
 * fields are filled from date-time pickers that are also built there. A tap on one of three preset
 * labels replaces the detail text. Saving reads all five inputs at tap time and passes them to
 * httpUpdateCommunicate, which closes the screen only when the server answers exactly "200".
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
import com.donkingliang.labels.LabelsView;
import com.pridetia.teacher.BaseActivity;
import com.pridetia.teacher.R;
import com.pridetia.teacher.model.StudentInfoBean;
import com.pridetia.teacher.tool.HankkinUtils;
import com.pridetia.teacher.tool.XutilsHttp;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommunicateAddActivity extends BaseActivity {
    @BindView(R.id.tv_back)
    TextView tv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.et_startTime)
    TextView et_startTime;//开始时间
    @BindView(R.id.tv_endTime)
    TextView tv_endTime;//结束时间

    @BindView(R.id.et_talkStyle)
    EditText et_talkStyle;//沟通方式

    @BindView(R.id.et_name)
    EditText et_name;//沟通人

    @BindView(R.id.et_detailContent)
    EditText et_detailContent;

    @BindView(R.id.btn_keep)
    Button btn_keep;

    /**
     * Set from the intent in initData; the save button dereferences it, so it must be non-null
     * before the first tap on save.
     */
    StudentInfoBean mStudent;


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
                String enrollDate = et_startTime.getText().toString().trim();
                String serviceTime = tv_endTime.getText().toString().trim();
                String name = et_talkStyle.getText().toString().trim();
                String property = et_name.getText().toString().trim();
                String propertyDetail = et_detailContent.getText().toString().trim();
                // Local names differ from the keys they end up under; following the call order,
                // et_name's text goes out as name, et_talkStyle's as talkStyle, the two time texts
                // as startTime and endTime, the id key is sent empty, and the student's user id
                // goes out as userId.
                httpUpdateCommunicate("",property,enrollDate,serviceTime,name,propertyDetail,mStudent.getUserId());
            }
        });

        // enrollDate and serviceTime are assigned only in initTimePicker1, so they stay null until
        // initData has run.
        et_startTime.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                enrollDate.show();
            }
        });

        tv_endTime.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                serviceTime.show();
            }
        });


        LabelsView labelsView = (LabelsView) findViewById(R.id.labels);
        List<String> datas = new ArrayList<>();
        datas.add("学习计划");
        datas.add("单词默写");
        datas.add("日常");
        labelsView.setLabels(datas);

        // A tap replaces the detail text rather than appending to it: tapping 日常 leaves exactly
        // "日常 " with one trailing space, and anything typed before is lost.
        labelsView.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                String text = label.getText() + " ";
                et_detailContent.setText(text);

            }
        });


    }

    @Override
    protected void initData() {
        mStudent = (StudentInfoBean) getIntent().getSerializableExtra("student");
        // Prefills the communicator field with the name of the user held in mUser; the field stays
        // editable.
        et_name.setText(mUser.getName());
        initTimePicker1();

    }


    TimePickerView enrollDate;//开始时间选择器
    TimePickerView serviceTime;//结束时间选择器


    private void initTimePicker1() {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // Calendar months count from zero, so 0 here is January and 11 below is December; the
        // pickers accept values from the first day of 1900 to the last day of 2120.
        startDate.set(1900, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2120, 11, 31);
        // Both pickers share the same setup: all six fields from year to second are shown, wheels
        // wrap around, tapping outside cancels, and they open on the current time. They differ
        // only in which TextView receives the chosen value.
        enrollDate = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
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

        serviceTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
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

    /**
     * Formats with four-digit year, two-digit month, day, minute and second and 24-hour hours, so
     * a picked time always has the fixed yyyy-MM-dd HH:mm:ss shape; the default locale and time
     * zone apply.
     */
    private String getTime(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format.format(date);
    }

    /**
     * Builds the request body key by key from the arguments; the parameter named userId is sent
     * under id, and the parameter named id under userId.
     */
    private void httpUpdateCommunicate(String userId,String name,String startTime,String endTime,
                                   String talkStyle,String detailContent,String id){
        Map<String, String> parms = new HashMap<>();
        parms.put("id", userId);
        parms.put("name", name);
        parms.put("startTime", startTime);
        parms.put("endTime", endTime);
        parms.put("talkStyle", talkStyle);
        parms.put("detailContent", detailContent);
        parms.put("userId", id);
        XutilsHttp.getInstance().put("http://teacher.example/api/app/student/updateCommunicateRecordById", parms, new XutilsHttp.XCallBack() {
            @Override
            public void onResponse(String result) {
                // Only an exact "200" body counts as success; any other body is ignored without a
                // message and the screen stays open.
                if (result.equals("200")){
                    HankkinUtils.showLToast(mContext,"更新成功");
                    finish();
                }
            }
            @Override
            public void onFail(String msg) {
                // Shows the failure text from the HTTP helper and leaves the form contents as
                // entered.
                HankkinUtils.showLToast(mContext,msg);
            }
        });

    }





    /**
     * Attached to tv_back by the binding class through a debouncing click listener.
     */
    @OnClick({R.id.tv_back})
    public void tvBack(View v) {
        finish();

    }
}
