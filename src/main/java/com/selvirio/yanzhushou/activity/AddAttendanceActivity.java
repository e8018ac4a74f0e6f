/*
 * Edits one attendance record of a student: initView fills in course, date, participate flag and
 * remark from an AttendanceBean passed in the intent, and initData reads the student and builds
 * the two participate choices. The date picker writes yyyy-MM-dd text into et_optTime. The options
 * picker sets both the shown 是/否 label and participateType, which is the code sent to the server.
 * Pressing btn_keep checks the user's role with write() and then sends a PUT through
 * httpaddAttendance with the record id, student id, participate code, remark, category id and date
 * text. A response of "200" closes the screen.
 */
package com.selvirio.yanzhushou.activity;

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
import com.selvirio.yanzhushou.BaseActivity;
import com.selvirio.yanzhushou.R;
import com.selvirio.yanzhushou.model.AttendanceBean;
import com.selvirio.yanzhushou.model.CardBean;
import com.selvirio.yanzhushou.model.StudentInfoBean;
import com.selvirio.yanzhushou.tool.HankkinUtils;
import com.selvirio.yanzhushou.tool.XutilsHttp;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddAttendanceActivity extends BaseActivity{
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
     * Student read from the "student" extra in initData; its user id is sent with every save.
     */
    StudentInfoBean mStudent;
    /**
     * Record being edited, read from the "AttendanceBean" extra; when it is null the fields stay
     * empty and btn_keep never sends a request.
     */
    AttendanceBean mAttendanceBean;
    TimePickerView optTimePicker;
    /**
     * Participate code sent to the server: "1" or "0" when chosen in the picker, otherwise the
     * bean's raw participate value; null until one of those sets it.
     */
    private String participateType;

    private OptionsPickerView participatePicker;
    /**
     * Choices for participatePicker: index 0 is id "1" shown as 是, and index 1 is id "0" shown as
     * 否, so a wheel position maps straight to a code.
     */
    private List<CardBean> participateItem=new ArrayList<>();

    @OnClick(R.id.tv_back)
    public void tvBack(View view){
        finish();
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_attendance_add;
    }

    @Override
    protected void initView() {
        tv_title.setText("新增考勤");
        mAttendanceBean = (AttendanceBean) getIntent().getSerializableExtra("AttendanceBean");
        if(mAttendanceBean!=null){
            et_course.setText(mAttendanceBean.getCategoryName());
            et_optTime.setText(mAttendanceBean.getAttendanceTime());
            // Codes "1" and "0" are shown as 是 and 否, and any other value is shown as it is;
            // participateType keeps the raw code in every case.
            if(mAttendanceBean.getAttendanceRecordDetailVo().getParticipate().equals("1")){
                et_participate.setText("是");
            }else if(mAttendanceBean.getAttendanceRecordDetailVo().getParticipate().equals("0")){
                et_participate.setText("否");
            }else{
                et_participate.setText(mAttendanceBean.getAttendanceRecordDetailVo().getParticipate());
            }
            et_remark.setText(mAttendanceBean.getAttendanceRecordDetailVo().getRemark());
            participateType = mAttendanceBean.getAttendanceRecordDetailVo().getParticipate();
        }
        btn_keep.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                String remark=et_remark.getText().toString().trim();
                // A request is sent only when write() passes, a bean was passed in, and
                // participate is known (prefilled from the bean or picked in this session).
                if(write()){
                    if(mAttendanceBean!=null){
                        if(participateType!=null){
                            // With an empty detail id on the bean, an empty string goes in the
                            // request's id field; otherwise the bean's detail id is sent.
                            if(TextUtils.isEmpty(mAttendanceBean.getAttendanceRecordDetailVo().getAttendanceRecordDetailId())){
                                httpaddAttendance("",mStudent.getUserId(),participateType,remark,mAttendanceBean.getCategoryId());
                            }else{
                                httpaddAttendance(mAttendanceBean.getAttendanceRecordDetailVo().getAttendanceRecordDetailId(),mStudent.getUserId(),participateType,remark,mAttendanceBean.getCategoryId());
                            }
                        }
                    }
                }
            }
        });
        // Both pickers are built here so that the click listeners below have a picker to show.
        initTimePicker1();
        initParticipatePicker();
        et_optTime.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                optTimePicker.show();
            }
        });
        et_participate.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                participatePicker.show();
            }
        });
    }

    @Override
    protected void initData() {
        mStudent =(StudentInfoBean) getIntent().getSerializableExtra("student");
        participateItem.add(new CardBean("1","是"));
        participateItem.add(new CardBean("0","否"));
    }

    /**
     * Sends the form map with an XutilsHttp PUT. attendanceTime is read from et_optTime when the
     * request is built, so a date picked after the screen opened replaces the bean's time. Only a
     * body equal to "200" shows the success toast and finishes the screen; any other body is
     * ignored, and onFail shows the error text as a toast.
     */
    private void httpaddAttendance(String id,String userId,String participate,String remark,String course){
            Map<String,String> map=new HashMap<>();
            map.put("id",id);
            map.put("userId",userId);
            map.put("participate",participate);
            map.put("remark",remark);
            map.put("attendanceCategoryId",course);
            map.put("attendanceTime",et_optTime.getText().toString().trim());
            XutilsHttp.getInstance().put("http://teacher.school.example/api/app/student/updateAttendanceDetail", map, new XutilsHttp.XCallBack() {
                @Override
                public void onResponse(String response) {
                    if(response.equals("200")){
                        HankkinUtils.showLToast(mContext,"添加成功");
                        finish();
                    }
                }

                @Override
                public void onFail(String ex) {
                    HankkinUtils.showLToast(mContext,ex);
                }
            });

    }

    /**
     * Builds a date-only picker, with year, month and day wheels, that opens on the current date
     * and is limited to 1900-01-01 through 2120-12-31. Calendar months are zero-based, so 0 is
     * January and 11 is December.
     */
    private void initTimePicker1() {
        Calendar selectCalendar = Calendar.getInstance();
        Calendar startDate= Calendar.getInstance();
        startDate.set(1900, 0, 1);
        Calendar endDate= Calendar.getInstance();
        endDate.set(2120, 11, 31);
        //日期选择器
        optTimePicker= new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                et_optTime.setText(getTime(date));
            }
        })
                //年月日时分秒 的显示与否，不设置则默认全部显示
                .setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消")
                .setSubmitText("确认")
                .setTitleSize(20)//标题文字大小
                .setTitleText("")
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(true)//是否循环滚动
                .setTitleColor(Color.BLACK)//标题文字颜色
                .setTitleBgColor(Color.WHITE)//标题背景颜色
                .setBgColor(Color.WHITE)//滚轮背景颜色
                .setDate(selectCalendar)// 如果不设置的话，默认是系统时间
                .setRangDate(startDate,endDate)//起始终止年月日设定
                .build();
    }
    /**
     * Formats in the default locale and time zone as a zero-padded year-month-day string with no
     * time part, which is the form sent as attendanceTime.
     */
    private String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * Builds the participate dialog with a custom layout. tv_finish commits the current wheel
     * position through returnData, which fires onOptionsSelect, and then closes the dialog.
     * iv_cancel closes it without changing anything, tv_add has no action, and tapping outside the
     * dialog does not close it.
     */
    private void initParticipatePicker(){
        //选项选择器  是否参加
        participatePicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = participateItem.get(options1).getPickerViewText();
                et_participate.setText(tx);
                participateType=participateItem.get(options1).getId();
            }
        })
                .setLayoutRes(R.layout.pickerview_custom_options,  new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tv_finish = v.findViewById(R.id.tv_finish);
                        final TextView tv_add = v.findViewById(R.id.tv_add);
                        final ImageView iv_cancel = v.findViewById(R.id.iv_cancel);
                        tv_finish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                participatePicker.returnData();
                                participatePicker.dismiss();
                            }
                        });

                        iv_cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                participatePicker.dismiss();
                            }
                        });
                        tv_add.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                
                            }
                        });
                    }
                })
                .isDialog(true)//是否显示为对话框样式
                .setOutSideCancelable(false)
                .build();
        participatePicker.setPicker(participateItem);
    }

    //只有 role_class_user 角色可以修改
    private boolean write(){
        boolean b;
        if (mUser.getRoleCode().equals("role_class_user")){
            b=true;
        }else{
            b=false;
            HankkinUtils.showLToast(mContext,"您没有权限修改该内容");
        }
        return b;
    }
}
