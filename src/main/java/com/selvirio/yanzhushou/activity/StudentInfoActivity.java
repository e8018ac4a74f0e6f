/*
 * Lets a user view and edit one student's profile and send the changes to a server as an HTTP PUT.
 * initData reads a StudentInfoBean from the launching intent, builds the date and option pickers,
 * fills the form from the bean and wires each tap-to-pick field to its picker. The four option
 * pickers write a visible label into their field and a code into shared fields (mSexType,
 * mFightType, mPayType, mfreeLive). The save button sends those codes rather than the labels,
 * along with the typed text and the ids kept from the loaded bean, and a reply of "200" closes the
 * screen.
 */
package com.selvirio.yanzhushou.activity;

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
import com.selvirio.yanzhushou.BaseActivity;
import com.selvirio.yanzhushou.R;
import com.selvirio.yanzhushou.model.CardBean;
import com.selvirio.yanzhushou.model.FightCardBean;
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

public class StudentInfoActivity extends BaseActivity {

    @BindView(R.id.tv_back)
    TextView tv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.btn_keep)
    Button btn_keep;

    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_sex)
    TextView et_sex;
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
    TextView et_phone;
    @BindView(R.id.et_wechat)
    EditText et_wechat;
    @BindView(R.id.et_qq)
    EditText et_qq;
    @BindView(R.id.et_cet46)
    EditText et_cet46;
    @BindView(R.id.et_homeAddress)
    EditText et_homeAddress;
    @BindView(R.id.et_zhClazzType)
    TextView et_zhClazzType;
    @BindView(R.id.et_pay)
    TextView et_pay;
    @BindView(R.id.et_freeLive)
    TextView et_freeLive;


    /**
     * Each option list pairs the code sent to the server with the label shown in the picker. The
     * select callbacks read these lists by row position, so row 0 of sexItem yields code "1".
     */
    private List<FightCardBean> mFightCardBeans = new ArrayList<>();
    private List<CardBean> sexItem = new ArrayList<>();
    private List<CardBean> payItems = new ArrayList<>();
    private List<CardBean> freeLiveItem = new ArrayList<>();

    /**
     * Both date pickers are built by initTimePicker1 and must exist before a date field is tapped,
     * because the click handlers call show() on them directly.
     */
    TimePickerView enrollDate,serviceTime;
    private OptionsPickerView fightPicker,sexPicker,payPicker,freeLivePicker;

    /**
     * Codes for the four option fields. They start as the loaded bean's raw values and change only
     * when a picker selection is confirmed, so an untouched field resubmits whatever the bean
     * held, null included.
     */
    private String mFightType;
    private String mSexType;
    private String mPayType;
    private String mfreeLive;

    /**
     * Student passed in under the "student" intent extra. It supplies id, userId and studentNo for
     * the save request, and while it is null the save button sends nothing.
     */
    StudentInfoBean mStudent;

    @Override
    protected int initLayout() {
        return R.layout.activity_student_info;
    }

    /**
     * The save handler reads every field at click time. Free-text values are trimmed, the four
     * picker fields come from the code fields instead of the shown text, and the identifying
     * values come from mStudent, not from the form.
     */
    @Override
    protected void initView() {
        tv_title.setText("学员基本信息");
        btn_keep.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                String name = et_name.getText().toString().trim();
                String sex = mSexType;
                String zhClazzType = mFightType;
                String areaName = et_areaName.getText().toString().trim();
                String enrollDate = et_enrollDate.getText().toString().trim();
                String serviceTime = et_serviceTime.getText().toString().trim();
                String certNo = et_certNo.getText().toString().trim();
                String schoolName = et_schoolName.getText().toString().trim();
                String majorName = et_majorName.getText().toString().trim();
                String phone = et_phone.getText().toString().trim();
                String wechat = et_wechat.getText().toString().trim();
                String qqNo = et_qq.getText().toString().trim();
                String homeAddress = et_homeAddress.getText().toString().trim();
                String cet46 = et_cet46.getText().toString().trim();
                String pay = mPayType;
                String freeLive = mfreeLive;
                // Without a loaded student there is no id, userId or studentNo to send, so the
                // click does nothing.
                if (mStudent != null){
                    String id =mStudent.getId();
                    String userId = mStudent.getUserId();
                    String studentNo = mStudent.getStudentNo();
                    httpStudentProfile(id,name,sex,zhClazzType,enrollDate,serviceTime,areaName,certNo,schoolName,majorName,
                        phone,qqNo,wechat,homeAddress,cet46,pay,freeLive,userId,studentNo);
                }
            }
        });
    }

    /**
     * mStudent is read first so the form can be filled from it, and the pickers are built before
     * any click listener that calls show() on them is attached.
     */
    @Override
    protected void initData() {
        mStudent = (StudentInfoBean) getIntent().getSerializableExtra("student");
        initTimePicker1();
        initFightPicker();
        initSexPicker();
        initPayPicker();
        initfreeLivePicker();

        if (mStudent != null){
            et_name.setText(mStudent.getName());
            // Any sex value other than "1", including null, shows the second label, while the raw
            // value is still kept in mSexType for the save request.
            if ("1".equals(mStudent.getSex())){
                et_sex.setText("男");
            }else {
                et_sex.setText("女");
            }
            mSexType = mStudent.getSex();
            // The raw class code is shown here first and is replaced further down with a readable
            // label when it matches a known code. An unknown code stays on screen as it is.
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
            // Pay follows the same rule as sex: only "1" shows the first label, and anything else
            // shows the second.
            if ("1".equals(mStudent.getPay())){
                et_pay.setText("是");
            }else {
                et_pay.setText("否");
            }
            mPayType = mStudent.getPay();
            // Free-live uses the same "1"-or-else rule, and its raw value goes to mfreeLive
            // unchanged.
            if ("1".equals(mStudent.getFreeLive())){
                et_freeLive.setText("是");
            }else {
                et_freeLive.setText("否");
            }
            mfreeLive = mStudent.getFreeLive();
        }
        // Tapping a date field only opens its picker. The field text changes when a date is
        // confirmed in that picker's callback.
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
                payPicker.show();
            }
        });
        et_freeLive.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                freeLivePicker.show();
            }
        });

        // Maps each known class code to the same label used in mFightCardBeans. The code itself
        // goes into mFightType whether or not it matched one of the four.
        if (mStudent !=null && mStudent.getZhClazzType() != null){
            if (mStudent.getZhClazzType().equals("accounting")){
                et_zhClazzType.setText("会计专硕");
            }else if (mStudent.getZhClazzType().equals("zhClazzIncludeMath")){
                et_zhClazzType.setText("直航班(含数学)");
            }else if (mStudent.getZhClazzType().equals("zhClazzExcludeMath")){
                et_zhClazzType.setText("直航班(不含数学)");
            }else if (mStudent.getZhClazzType().equals("economicsExam")){
                et_zhClazzType.setText("396经济联考");
            }
            mFightType = mStudent.getZhClazzType();
        }


        // These lists are filled after the pickers were handed them. A confirmed row index is
        // looked up here, so the code-label pairs must stay in this order. For example, confirming
        // row 3 of the class picker sets mFightType to "economicsExam".
        mFightCardBeans.add(new FightCardBean("accounting","会计专硕"));
        mFightCardBeans.add(new FightCardBean("zhClazzIncludeMath","直航班(含数学)"));
        mFightCardBeans.add(new FightCardBean("zhClazzExcludeMath","直航班(不含数学)"));
        mFightCardBeans.add(new FightCardBean("economicsExam","396经济联考"));
        sexItem.add(new CardBean("1","男"));
        sexItem.add(new CardBean("0","女"));
        payItems.add(new CardBean("1","是"));
        payItems.add(new CardBean("0","否"));
        freeLiveItem.add(new CardBean("1","是"));
        freeLiveItem.add(new CardBean("0","否"));
    }

    /**
     * Closes the screen without sending anything, so any unsaved edits are dropped.
     */
    @OnClick({R.id.tv_back})
    public void tvBack(View view) {
        finish();
    }

    /**
     * Puts each argument into the request map under a key of the same name, null values included,
     * and sends them in one PUT request. onResponse treats only the exact string "200" as success,
     * showing a toast and closing the screen. Any other reply leaves the form open with no
     * message, while onFail shows the error text.
     */
    private void httpStudentProfile(String id,String name,String sex,String zhClazzType,String enrollDate,String serviceTime,String areaName,
                                    String certNo,String schoolName,String majorName,String phone,String qqNo,String wechat,String homeAddress
                                    ,String cet46,String pay,String freeLive,String userId,String studentNo){
        Map<String, String> params = new HashMap<>();
        params.put("id",id);
        params.put("name",name);
        params.put("sex",sex);
        params.put("zhClazzType",zhClazzType);
        params.put("enrollDate",enrollDate);
        params.put("serviceTime",serviceTime);
        params.put("areaName",areaName);
        params.put("certNo",certNo);
        params.put("schoolName",schoolName);
        params.put("majorName",majorName);
        params.put("phone",phone);
        params.put("qqNo",qqNo);
        params.put("wechat",wechat);
        params.put("homeAddress",homeAddress);
        params.put("cet46",cet46);
        params.put("pay",pay);
        params.put("freeLive",freeLive);
        params.put("userId",userId);
        params.put("studentNo",studentNo);
        XutilsHttp.getInstance().put("http://teacher.app.example/api/app/student/updateStudentProfileById",params, new XutilsHttp.XCallBack() {
            @Override
            public void onResponse(String result) {
                if (result.equals("200")){
                    HankkinUtils.showLToast(mContext,"更新成功");
                    finish();
                }
            }

            @Override
            public void onFail(String error) {
                HankkinUtils.showLToast(mContext,error);
            }
        });
    }


    /**
     * Builds the class-type picker as a dialog with a custom layout and outside taps disabled, so
     * it closes only through the layout's own buttons. The select callback copies the chosen row's
     * label into the field and its code into mFightType.
     */
    private void initFightPicker() {

        fightPicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String fight = mFightCardBeans.get(options1).getPickerViewText();
                et_zhClazzType.setText(fight);
                mFightType = mFightCardBeans.get(options1).getId();
            }
        })
            .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                @Override
                public void customLayout(View v) {
                    final TextView tv_finish = v.findViewById(R.id.tv_finish);
                    TextView tv_add = v.findViewById(R.id.tv_add);
                    ImageView iv_cancel = v.findViewById(R.id.iv_cancel);
                    tv_finish.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // returnData passes the current wheel position to the select listener
                            // above, so confirming updates the field and code before the dialog
                            // closes.
                            fightPicker.returnData();
                            fightPicker.dismiss();
                        }
                    });
                    iv_cancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Cancel only dismisses the dialog, so the previous label and code
                            // stay as they were.
                            fightPicker.dismiss();
                        }
                    });
                    tv_add.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    });
                }
            })
            .isDialog(true)
            .setOutSideCancelable(false)
            .build();

        fightPicker.setPicker(mFightCardBeans);//添加数据源
    }

    /**
     * Same dialog pattern as the class picker. Confirming stores the chosen row's code from
     * sexItem, "1" or "0", in mSexType and its label in et_sex.
     */
    private void initSexPicker() {

        sexPicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String sex = sexItem.get(options1).getPickerViewText();
                et_sex.setText(sex);
                mSexType= sexItem.get(options1).getId();
            }
        })
            .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                @Override
                public void customLayout(View v) {
                    final TextView tv_finish = v.findViewById(R.id.tv_finish);
                    TextView tv_add = v.findViewById(R.id.tv_add);
                    ImageView iv_cancel = v.findViewById(R.id.iv_cancel);
                    tv_finish.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Confirm runs the select callback first and then closes the dialog.
                            sexPicker.returnData();
                            sexPicker.dismiss();
                        }
                    });
                    iv_cancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            sexPicker.dismiss();
                        }
                    });
                    tv_add.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    });
                }
            })

            .isDialog(true)
            .setOutSideCancelable(false)
            .build();

        sexPicker.setPicker(sexItem);//添加数据源
    }

    /**
     * Same pattern for pay: the chosen label goes to et_pay and its code to mPayType.
     */
    private void initPayPicker() {

        payPicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String play = payItems.get(options1).getPickerViewText();
                et_pay.setText(play);
                mPayType = payItems.get(options1).getId();
            }
        })
            .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                @Override
                public void customLayout(View v) {
                    final TextView tv_finish = v.findViewById(R.id.tv_finish);
                    TextView tv_add = v.findViewById(R.id.tv_add);
                    ImageView iv_cancel = v.findViewById(R.id.iv_cancel);
                    tv_finish.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Confirming calls the select callback before dismissing, so mPayType
                            // is set by the time the dialog closes.
                            payPicker.returnData();
                            payPicker.dismiss();
                        }
                    });
                    iv_cancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            payPicker.dismiss();
                        }
                    });
                    tv_add.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    });
                }
            })

            .isDialog(true)
            .setOutSideCancelable(false)
            .build();

        payPicker.setPicker(payItems);//添加数据源
    }

    /**
     * Same pattern for free-live: the chosen label goes to et_freeLive and its code to mfreeLive.
     */
    private void initfreeLivePicker() {

        freeLivePicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String freeLive = freeLiveItem.get(options1).getPickerViewText();
                et_freeLive.setText(freeLive);
                mfreeLive = freeLiveItem.get(options1).getId();
            }
        })
            .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                @Override
                public void customLayout(View v) {
                    final TextView tv_finish = v.findViewById(R.id.tv_finish);
                    TextView tv_add = v.findViewById(R.id.tv_add);
                    ImageView iv_cancel = v.findViewById(R.id.iv_cancel);
                    tv_finish.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Confirming calls the select callback before dismissing, so mfreeLive
                            // is set by the time the dialog closes.
                            freeLivePicker.returnData();
                            freeLivePicker.dismiss();
                        }
                    });
                    iv_cancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            freeLivePicker.dismiss();
                        }
                    });
                    tv_add.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    });
                }
            })

            .isDialog(true)
            .setOutSideCancelable(false)
            .build();

        freeLivePicker.setPicker(freeLiveItem);//添加数据源
    }

    /**
     * Builds both date pickers from one set of Calendar objects, so both open on the current date
     * and allow years 1900 through 2120. Only year, month and day wheels are shown.
     */
    private void initTimePicker1() {
        //时间选择器
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so 0 is the first month and the 11 below is the twelfth.
        // set(year, month, day) leaves the time of day taken from getInstance.
        startDate.set(1900, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2120, 11, 31);
        // Confirming writes the formatted date into the field as text. The picker still opens on
        // today rather than on the date already shown.
        enrollDate = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                et_enrollDate.setText(getTime(date));
            }
        })
            .setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
            .setCancelText("取消")//取消按钮文字
            .setSubmitText("确认")//确认按钮文字
            .setTitleSize(20)//标题文字大小
            .setTitleText("")//标题文字
            .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
            .isCyclic(true)//是否循环滚动
            .setTitleColor(Color.BLACK)//标题文字颜色
            .setTitleBgColor(Color.WHITE)//标题背景颜色
            .setBgColor(Color.WHITE)//滚轮背景颜色
            .setDate(selectedDate)// 如果不设置的话，默认是系统时间
            .setRangDate(startDate, endDate)//起始终止年月日设定
            .build();

        // Same settings as the enrollment picker, but the confirmed date goes to et_serviceTime.
        serviceTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                et_serviceTime.setText(getTime(date));
            }
        })
            .setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
            .setCancelText("取消")//取消按钮文字
            .setSubmitText("确认")//确认按钮文字
            .setTitleSize(20)//标题文字大小
            .setTitleText("")//标题文字
            .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
            .isCyclic(true)//是否循环滚动
            .setTitleColor(Color.BLACK)//标题文字颜色
            .setTitleBgColor(Color.WHITE)//标题背景颜色
            .setBgColor(Color.WHITE)//滚轮背景颜色
            .setDate(selectedDate)// 如果不设置的话，默认是系统时间
            .setRangDate(startDate, endDate)//起始终止年月日设定
            .build();
    }

    /**
     * Formats the date with the pattern yyyy-MM-dd in the default locale and time zone. Month and
     * day are zero-padded, so month 3, day 5 prints as "03-05" after the four-digit year, the same
     * text form the form fields show.
     */
    private String getTime(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }



}
