/*
 * Shows a form for recording one student's attendance in one attendance category and sends it to
 * the server with a PUT request. The form is filled from the AttendanceBean intent extra, and the
 * student comes from the "student" extra. A date picker writes a yyyy-MM-dd string into
 * et_optTime. An options picker turns the labels 是/否 into the codes "1"/"0" and stores the chosen
 * code in participateType. The save button sends nothing unless write() grants permission, the
 * bean is present and participateType has been set. httpaddAttendance then builds the request from
 * its arguments and the date text currently on screen.
 */
package com.pridetia.teacher.activity;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.pridetia.teacher.BaseActivity;
import com.pridetia.teacher.R;
import com.pridetia.teacher.model.AttendanceBean;
import com.pridetia.teacher.model.CardBean;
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

/**
 * @Description: 新增出勤
 */
public class AddAttendanceActivity extends BaseActivity {

    @BindView(R.id.iv_right)
    ImageView iv_right;
    @BindView(R.id.tv_back)
    TextView tv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.et_course)
    TextView et_course;
    @BindView(R.id.et_optTime)
    TextView et_optTime;
    @BindView(R.id.et_participate)
    TextView et_participate;
    @BindView(R.id.et_remark)
    EditText et_remark;
    @BindView(R.id.btn_keep)
    Button btn_keep;

    /**
     * Built in initTimePicker1 and shown whenever et_optTime is tapped.
     */
    TimePickerView serviceTime;

    /**
     * participateItem holds the id/label pairs shown by participatePicker. participateType keeps
     * the id of the last confirmed choice and stays null until the user confirms a choice in that
     * picker.
     */
    private OptionsPickerView participatePicker;
    private List<CardBean> participateItem = new ArrayList<>();
    private String participateType;


    /**
     * Read from the intent in initView. When it is null the form stays empty and the save click
     * never sends a request.
     */
    AttendanceBean mAttendanceBean;
    /**
     * Read in initData; only its userId is sent with the update.
     */
    StudentInfoBean mStudent;

    @Override
    protected int initLayout() {
        return R.layout.activity_attendance_add;
    }

    @Override
    protected void initView() {
        tv_title.setText("新增考情");


        mAttendanceBean = (AttendanceBean) getIntent().getSerializableExtra("AttendanceBean");
        if (mAttendanceBean != null) {
            et_course.setText(mAttendanceBean.getCategoryName());
            et_optTime.setText(mAttendanceBean.getAttendanceTime());
            // The stored participate code is shown as a label: "1" becomes 是, "0" becomes 否, and
            // any other value is shown unchanged. The prefilled value does not set
            // participateType.
            if (mAttendanceBean.getAttendanceRecordDetailVo().getParticipate().equals("1")) {
                et_participate.setText("是");
            } else if (mAttendanceBean.getAttendanceRecordDetailVo().getParticipate().equals("0")) {
                et_participate.setText("否");
            } else {
                et_participate.setText(mAttendanceBean.getAttendanceRecordDetailVo().getParticipate());
            }
            et_remark.setText(mAttendanceBean.getAttendanceRecordDetailVo().getRemark());
        }


        btn_keep.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                String remark = et_remark.getText().toString().trim();
                // write() runs first, so a user without permission gets the toast even when the
                // bean or participation choice is missing. Saving also needs a choice confirmed in
                // the picker during this visit, because participateType is only set there.
                if (write() && mAttendanceBean != null && participateType != null) {
                    // An empty detail id is sent as "", otherwise the existing id is sent. All
                    // other arguments are the same in both branches.
                    if (TextUtils.isEmpty(mAttendanceBean.getAttendanceRecordDetailVo().getAttendanceRecordDetailId())) {
                        httpaddAttendance("", mStudent.getUserId(), participateType, remark, mAttendanceBean.getCategoryId());
                    } else {
                        httpaddAttendance(mAttendanceBean.getAttendanceRecordDetailVo().getAttendanceRecordDetailId(),
                                mStudent.getUserId(), participateType, remark, mAttendanceBean.getCategoryId());
                    }

                }
            }
        });

        // Both pickers are built here, before the click listeners below can show them.
        initTimePicker1();
        initFightPicker();
        et_optTime.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                serviceTime.show();
            }
        });
        et_participate.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                participatePicker.show();
            }
        });
    }

    @Override
    protected void initData() {
        mStudent = (StudentInfoBean) getIntent().getSerializableExtra("student");

        // Index 0 is 是 with id "1" and index 1 is 否 with id "0", matching the codes decoded in
        // initView. The picker was handed this same list in initFightPicker.
        participateItem.add(new CardBean("1", "是"));
        participateItem.add(new CardBean("0", "否"));
    }


    //更新考勤
    private void httpaddAttendance(String id, String userId, String participate,
                                   String remark, String attendanceCategoryId) {
        // All six parameters are always sent; remark may be an empty string.
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("userId", userId);
        map.put("participate", participate);
        map.put("remark", remark);
        map.put("attendanceCategoryId", attendanceCategoryId);
        // The date is read from the screen at send time. It is the last picker choice, or the
        // bean's attendance time if the picker was never used.
        map.put("attendanceTime", et_optTime.getText().toString().trim());

        XutilsHttp.getInstance().put("http://app.example/api/app/student/updateAttendanceDetail", map, new XutilsHttp.XCallBack() {
            @Override
            public void onResponse(String result) {
                // Only the exact response string "200" shows the success toast and closes the
                // screen. Any other response leaves the form open with no message.
                if (result.equals("200")) {
                    HankkinUtils.showLToast(mContext, "添加成功");
                    finish();
                }
            }

            @Override
            public void onFail(String error) {
                // The error text is shown as a toast and the form stays open, so the user can try
                // again.
                HankkinUtils.showLToast(mContext, error);
            }
        });
    }


    /*
     * 返回
     * */
    @OnClick(R.id.tv_back)
    public void tvBack(View view) {
        finish();
    }

    /*
     * 时间选择器
     * */
    private void initTimePicker1() {
        // The picker opens on the current date.
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        // Calendar months are 0-based, so month 0 here is January and month 11 below is December.
        startDate.set(1900, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2120, 11, 31);
        // The type array turns on only the year, month and day columns, and isCyclic lets each
        // column wrap around.
        serviceTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                et_optTime.setText(getTime(date));

            }
        }).setType(new boolean[]{true, true, true, false, false, false})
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

    private String getTime(Date date) {//可根据需要自行截取数据显示
        // Formats the date as zero-padded year, month and day joined by hyphens. This is the text
        // sent as attendanceTime.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }


    private void initFightPicker() {
        //条件选择器初始化，自定义布局
        participatePicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 indexes participateItem. The label goes to the screen and the id goes
                // to participateType, which the save check needs.
                String name = participateItem.get(options1).getPickerViewText();
                et_participate.setText(name);
                participateType = participateItem.get(options1).getId();
            }
        })
                .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvFinish = v.findViewById(R.id.tv_finish);
                        final TextView tvAdd = v.findViewById(R.id.tv_add);
                        final ImageView ivCancel = v.findViewById(R.id.iv_cancel);


                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData passes the current wheel selection to onOptionsSelect
                                // before the dialog closes. The cancel icon closes it without
                                // changing anything.
                                participatePicker.returnData();
                                participatePicker.dismiss();
                            }
                        });

                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                participatePicker.dismiss();
                            }
                        });

                        tvAdd.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {


                            }
                        });

                    }
                })
                .isDialog(true)
                .setOutSideCancelable(false)
                .build();
        participatePicker.setPicker(participateItem);
    }

    private boolean write() {
        boolean b = true;
        // Permission depends only on the role code of mUser: "role_class_user" or
        // "role_supervisor" returns true, and any other role shows a toast and returns false.
        if (!mUser.getRoleCode().equals("role_class_user") && !mUser.getRoleCode().equals("role_supervisor")) {
            b = false;
            HankkinUtils.showLToast(mContext, "您没有权限修改该内容");
        }
        return b;
    }
}
