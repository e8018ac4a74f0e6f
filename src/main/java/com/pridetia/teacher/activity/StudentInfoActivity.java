/*
 * Shows one student's profile in an editable form and sends the edited values back to the server.
 * initData reads the StudentInfoBean passed in the launching intent under "student", fills the
 * fields and builds the date and option pickers. The pickers write a display label into a view and
 * a code into one of the m* fields. When the keep button is pressed, typed text and those codes
 * are collected into a parameter map and sent with an HTTP PUT. The screen closes when the server
 * replies "200".
 */
package com.pridetia.teacher.activity;

import android.graphics.Color;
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
import com.pridetia.teacher.model.CardBean;
import com.pridetia.teacher.model.FightCardBean;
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
 * Each screen instance edits exactly one student, held in mStudent; without it the form can be
 * filled in but never saved.
 */
public class StudentInfoActivity extends BaseActivity {

    @BindView(R.id.tv_back)
    TextView tv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_sex)
    TextView et_sex;
    @BindView(R.id.et_zhClazzType)
    TextView et_zhClazzType;
    @BindView(R.id.et_areaName)
    EditText et_areaName;
    @BindView(R.id.et_enrollDate)
    TextView et_enrollDate;
    @BindView(R.id.et_serviceTime)
    TextView et_serviceTime;
    @BindView(R.id.et_certNo)
    EditText et_certNo;
    @BindView(R.id.et_schoolName)
    EditText et_schoolName;
    @BindView(R.id.et_majorName)
    EditText et_majorName;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_wechat)
    EditText et_wechat;
    @BindView(R.id.et_qq)
    EditText et_qq;
    @BindView(R.id.et_homeAddress)
    EditText et_homeAddress;
    @BindView(R.id.et_cet46)
    EditText et_cet46;
    @BindView(R.id.et_pay)
    TextView et_pay;
    @BindView(R.id.et_freeLive)
    TextView et_freeLive;
    @BindView(R.id.btn_keep)
    Button btn_keep;
    /**
     * Date pickers for enrolment date and service time, built in initTimePicker1 and shown when
     * their text views are tapped; the chosen date is written into the view as text.
     */
    TimePickerView enrollDate;
    TimePickerView serviceTime;

    /**
     * Class-type options as id/label pairs; the fight picker reads the selected row's label for
     * display and its id for mFightType.
     */
    private List<FightCardBean> mFightCardBeans = new ArrayList<>();
    private OptionsPickerView fightPicker;
    private OptionsPickerView sexPicker;
    private OptionsPickerView playPicker;
    private OptionsPickerView freeLivePicker;
    /**
     * Sex options as "1"/"0" codes with their labels, in the order the sex picker shows them.
     */
    private List<CardBean> sexItem = new ArrayList<>();
    /**
     * These four fields hold the codes that are sent to the server, not the labels on screen; they
     * are set from mStudent in initData and overwritten whenever a picker selection is confirmed.
     */
    private String mSexType;  //性别
    private String mPlayType; //是否付款
    private String mFightType; //班型
    private String mfreeLive; //是否免费住宿
    /**
     * Pay options, "1" first and "0" second, matching the row index the pay picker reports.
     */
    private List<CardBean> playItem = new ArrayList<>();
    /**
     * Free-lodging options, laid out the same way as playItem.
     */
    private List<CardBean> freeLiveItem = new ArrayList<>();
    /**
     * Student being edited; its id, userId and studentNo are copied unchanged into every update
     * request.
     */
    StudentInfoBean mStudent;

    @Override
    protected int initLayout() {
        return R.layout.activity_student_info;
    }

    @Override
    protected void initView() {
        tv_title.setText("学员基本信息");
        // Save handler: free-text fields are read and trimmed at click time, while the four coded
        // values come from the m* fields, so a field whose picker was never confirmed sends
        // whatever initData stored there.
        btn_keep.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                String name = et_name.getText().toString().trim();
                String sex = mSexType;
                String zhClazzType = mFightType;
                String areaName = et_areaName.getText().toString().trim();
                // Both date values are sent as the text on screen, which is either the server's
                // own value or a yyyy-MM-dd string from getTime.
                String enrollDate = et_enrollDate.getText().toString().trim();
                String serviceTime = et_serviceTime.getText().toString().trim();
                String certNo = et_certNo.getText().toString().trim();
                String schoolName = et_schoolName.getText().toString().trim();
                String majorName = et_majorName.getText().toString().trim();
                String phone = et_phone.getText().toString().trim();
                String wechat = et_wechat.getText().toString().trim();
                String qq = et_qq.getText().toString().trim();
                String homeAddress = et_homeAddress.getText().toString().trim();
                String cet46 = et_cet46.getText().toString().trim();
                String pay = mPlayType;
                String freeLive = mfreeLive;
                // With no student from the intent there is no id to update, so the click does
                // nothing.
                if (mStudent != null) {
                    httpStudentProfile(mStudent.getId(),
                            name,
                            sex,
                            zhClazzType,
                            enrollDate,
                            serviceTime,
                            areaName,
                            certNo,
                            schoolName,
                            majorName,
                            phone,
                            qq,
                            wechat,
                            homeAddress,
                            cet46,
                            pay,
                            freeLive,
                            mStudent.getUserId(),
                            mStudent.getStudentNo());
                }
            }
        });

    }

    @Override
    protected void initData() {
        // Null when the launching intent carries no "student" extra; every later use of mStudent
        // is guarded against that.
        mStudent = (StudentInfoBean) getIntent().getSerializableExtra("student");
        //初始化日期选择器
        initTimePicker1();
        // Each picker is built here and handed its option list; the lists are filled further down
        // in this method, and the selection callbacks index those same list objects by row.
        initFightPicker();
        initClassPicker();
        initPlayPicker();
        initfreeLivePicker();
        if (mStudent != null) {
            et_name.setText(mStudent.getName());
            // Any sex code other than "1" is shown with the label for "0"; the raw code is kept
            // separately in mSexType for saving.
            if (mStudent.getSex().equals("1")) {
                et_sex.setText("男");
            } else {
                et_sex.setText("女");
            }
            mSexType = mStudent.getSex();
            // The raw class-type code is shown first; for the four known codes the block further
            // down replaces it with a readable label.
            et_zhClazzType.setText(mStudent.getZhClazzType());
            et_areaName.setText(mStudent.getAreaName());
            et_enrollDate.setText(mStudent.getEnrollDate());
            et_serviceTime.setText(mStudent.getServiceTime());
            et_certNo.setText(mStudent.getCertNo());
            et_schoolName.setText(mStudent.getSchoolName());
            et_majorName.setText(mStudent.getMajorName());
            et_phone.setText(mStudent.getPhone());
            et_wechat.setText(mStudent.getWechat());
            et_qq.setText(mStudent.getQqNo());
            et_homeAddress.setText(mStudent.getHomeAddress());
            et_cet46.setText(mStudent.getCet46());
            // Same rule as sex: "1" shows the yes label and anything else shows no, while
            // mPlayType keeps the code itself.
            if (mStudent.getPay().equals("1")) {
                et_pay.setText("是");
            } else {
                et_pay.setText("否");
            }
            mPlayType = mStudent.getPay();
            // Free lodging follows the same "1"/other mapping, and mfreeLive keeps the code.
            if (mStudent.getFreeLive().equals("1")) {
                et_freeLive.setText("是");
            } else {
                et_freeLive.setText("否");
            }
            mfreeLive = mStudent.getFreeLive();
        }
        // Each tappable field opens its own picker; the pickers were built earlier in this method,
        // so they exist before any tap can reach these listeners.
        et_enrollDate.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                enrollDate.show();
            }
        });
        et_serviceTime.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                serviceTime.show();
            }
        });
        et_zhClazzType.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                fightPicker.show();
            }
        });
        et_sex.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                sexPicker.show();
            }
        });
        et_pay.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                playPicker.show();
            }
        });
        et_freeLive.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                freeLivePicker.show();
            }
        });
        // Maps the four known class-type codes to labels, the same pairs as mFightCardBeans; an
        // unknown code stays on screen as raw text, but mFightType still takes it so saving leaves
        // it unchanged.
        if (mStudent != null && mStudent.getZhClazzType() != null) {
            if (mStudent.getZhClazzType().equals("accounting")) {
                et_zhClazzType.setText("会计专硕");
            } else if (mStudent.getZhClazzType().equals("zhClazzIncludeMath")) {
                et_zhClazzType.setText("直航班(含数学)");
            } else if (mStudent.getZhClazzType().equals("zhClazzExcludeMath")) {
                et_zhClazzType.setText("直航班(不含数学)");
            } else if (mStudent.getZhClazzType().equals("economicsExam")) {
                et_zhClazzType.setText("396经济联考");
            }
            mFightType = mStudent.getZhClazzType();
        }
        // List order defines picker row order: row 0 is "accounting", so choosing the first row
        // sets mFightType to "accounting".
        mFightCardBeans.add(new FightCardBean("accounting", "会计专硕"));
        mFightCardBeans.add(new FightCardBean("zhClazzIncludeMath", "直航班(含数学)"));
        mFightCardBeans.add(new FightCardBean("zhClazzExcludeMath", "直航班(不含数学)"));
        mFightCardBeans.add(new FightCardBean("economicsExam", "396经济联考"));
        sexItem.add(new CardBean("1", "男"));
        sexItem.add(new CardBean("0", "女"));
        playItem.add(new CardBean("1", "是"));
        playItem.add(new CardBean("0", "否"));
        freeLiveItem.add(new CardBean("1", "是"));
        freeLiveItem.add(new CardBean("0", "否"));

    }

    /**
     * Closes the screen without sending anything, so unsaved edits are dropped.
     */
    @OnClick(R.id.tv_back)
    public void tvBack(View view) {
        finish();
    }


    /**
     * 更新学员基本信息
     */
    private void httpStudentProfile(String id, String name, String sex, String zhClazzType, String enrollDate,
                                    String serviceTime, String areaName, String certNo, String schoolName, String majorName,
                                    String phone, String qq, String wechat, String homeAddress, String cet46, String pay,
                                    String freeLive, String userId, String studentNo) {
        // Builds the request body; the keys are the server's field names, and each value goes in
        // as received, null included.
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("name", name);
        map.put("sex", sex);
        map.put("zhClazzType", zhClazzType);
        map.put("enrollDate", enrollDate);
        map.put("serviceTime", serviceTime);
        map.put("areaName", areaName);
        map.put("certNo", certNo);
        map.put("schoolName", schoolName);
        map.put("majorName", majorName);
        map.put("phone", phone);
        // The QQ value is sent under "qqNo", matching StudentInfoBean.getQqNo used when filling
        // the form.
        map.put("qqNo", qq);
        map.put("wechat", wechat);
        map.put("homeAddress", homeAddress);
        map.put("cet46", cet46);
        map.put("pay", pay);
        map.put("freeLive", freeLive);
        map.put("userId", userId);
        map.put("studentNo", studentNo);
        // Sends the map as an HTTP PUT; the result is delivered to the callback below.
        XutilsHttp.getInstance()
                .put("https://service.example/api/app/student/updateStudentProfileById", map,
                        new XutilsHttp.XCallBack() {
                            @Override
                            public void onResponse(String result) {
                                // Only a result exactly equal to "200" counts as success: a toast
                                // is shown and the screen closes. Any other result leaves the
                                // screen open with no message.
                                if (result.equals("200")) {
                                    HankkinUtils.showLToast(mContext, "更新成功");
                                    finish();
                                }
                            }

                            @Override
                            public void onFail(String error) {
                                // The error text from the HTTP helper is shown to the user as a
                                // long toast.
                                HankkinUtils.showLToast(mContext, error);
                            }
                        });
    }

    /**
     * 选择班型
     */
    private void initFightPicker() {
        // Class-type picker: options1 is the selected row in mFightCardBeans, and only that first
        // wheel is used.
        fightPicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // The label goes to the view for display and the id to mFightType for saving, so
                // the two stay in step.
                String tx = mFightCardBeans.get(options1).getPickerViewText();
                et_zhClazzType.setText(tx);
                mFightType = mFightCardBeans.get(options1).getId();
            }
        }).setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
            // Replaces the picker's default buttons with the custom layout, so only these handlers
            // can confirm or close it.
            @Override
            public void customLayout(View v) {
                final TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                final TextView tvAdd = (TextView) v.findViewById(R.id.tv_add);
                ImageView ivCancel = (ImageView) v.findViewById(R.id.iv_cancel);
                tvFinish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // returnData hands the current wheel position to the select listener
                        // above; dismiss then closes the dialog, so confirming applies the choice
                        // and closes in one tap.
                        fightPicker.returnData();
                        fightPicker.dismiss();
                    }
                });
                ivCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Cancel closes without calling returnData, so the view and mFightType
                        // keep their previous values.
                        fightPicker.dismiss();
                    }
                });
                tvAdd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                });
            }
        })
                .isDialog(true)
                .setOutSideCancelable(false)
                .build();
        // Supplies the row data; the row labels come from getPickerViewText of each bean.
        fightPicker.setPicker(mFightCardBeans);
    }

    /**
     * 选择性别
     */
    private void initClassPicker() {
        // Sex picker, built like the class-type picker: confirming writes the label to et_sex and
        // the "1"/"0" code to mSexType.
        sexPicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String tx = sexItem.get(options1).getPickerViewText();
                et_sex.setText(tx);
                // Reads the same row as the label on the line above, so the saved code always
                // matches the label shown.
                mSexType = sexItem.get(options1).getId();
            }
        }).setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
            @Override
            public void customLayout(View v) {
                final TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                final TextView tvAdd = (TextView) v.findViewById(R.id.tv_add);
                ImageView ivCancel = (ImageView) v.findViewById(R.id.iv_cancel);
                tvFinish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Confirm applies the selection, then closes the dialog.
                        sexPicker.returnData();
                        sexPicker.dismiss();
                    }
                });
                ivCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Cancel keeps the previous sex value.
                        sexPicker.dismiss();
                    }
                });
                tvAdd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                });
            }
        })
                .isDialog(true)
                .setOutSideCancelable(false)
                .build();
        // Rows follow sexItem order, so row 0 is code "1".
        sexPicker.setPicker(sexItem);
    }

    /**
     * 选择是否付款
     */
    private void initPlayPicker() {
        // Pay picker: confirming writes the yes/no label to et_pay and its "1"/"0" code to
        // mPlayType.
        playPicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String tx = playItem.get(options1).getPickerViewText();
                et_pay.setText(tx);
                mPlayType = playItem.get(options1).getId();
            }
        }).setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
            @Override
            public void customLayout(View v) {
                final TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                final TextView tvAdd = (TextView) v.findViewById(R.id.tv_add);
                ImageView ivCancel = (ImageView) v.findViewById(R.id.iv_cancel);
                tvFinish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Confirm pushes the selected row into the listener above, then closes.
                        playPicker.returnData();
                        playPicker.dismiss();
                    }
                });
                ivCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Cancel leaves mPlayType unchanged.
                        playPicker.dismiss();
                    }
                });
                tvAdd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                });
            }
        })
                .isDialog(true)
                .setOutSideCancelable(false)
                .build();
        // Rows follow playItem order, so row 0 is "1" and row 1 is "0".
        playPicker.setPicker(playItem);
    }

    /**
     * 选择是否免费住宿
     */
    private void initfreeLivePicker() {
        // Free-lodging picker: confirming sets et_freeLive and mfreeLive from the chosen row.
        freeLivePicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String tx = freeLiveItem.get(options1).getPickerViewText();
                et_freeLive.setText(tx);
                mfreeLive = freeLiveItem.get(options1).getId();
            }
        }).setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
            @Override
            public void customLayout(View v) {
                final TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                final TextView tvAdd = (TextView) v.findViewById(R.id.tv_add);
                ImageView ivCancel = (ImageView) v.findViewById(R.id.iv_cancel);
                tvFinish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Confirm applies the row, then closes the dialog.
                        freeLivePicker.returnData();
                        freeLivePicker.dismiss();
                    }
                });
                ivCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Cancel leaves mfreeLive unchanged.
                        freeLivePicker.dismiss();
                    }
                });
                tvAdd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                });
            }
        })
                .isDialog(true)
                .setOutSideCancelable(false)
                .build();
        // Rows follow freeLiveItem order.
        freeLivePicker.setPicker(freeLiveItem);
    }

    //时间选择器
    private void initTimePicker1() {
        // Both pickers open on the current date and share these three Calendar objects, which are
        // not changed after this method.
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        // Calendar months count from 0, so (1900, 0, 1) is 1 January 1900 and (2120, 11, 31)
        // further down is 31 December 2120, the bounds of the selectable range.
        startDate.set(1900, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2120, 11, 31);
        // Enrolment-date picker: only year, month and day wheels are on (the type flags), the
        // wheels wrap around, and tapping outside cancels.
        enrollDate = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                et_enrollDate.setText(getTime(date));
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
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
        // Service-time picker with the same settings, writing into et_serviceTime.
        serviceTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                et_serviceTime.setText(getTime(date));
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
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

    /**
     * Formats a picked date as zero-padded year-month-day; a day-of-month of 5 becomes "05". A new
     * formatter is made on each call.
     */
    private String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }


}
