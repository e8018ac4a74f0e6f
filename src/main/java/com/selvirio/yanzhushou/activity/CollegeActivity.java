/*
 * Edits a student's target-school record, made up of free-text school, college, major and
 * exam-subject fields plus four two-way choices (pay, scene, full-time, property). Each choice is
 * set through its own dialog picker. initData reads an optional "school" and "student" from the
 * intent, prefills the form from the school and fills the option lists. initView wires the
 * listeners and builds the pickers. Each picker selection writes both the visible label and a
 * "1"/"0" id into a String field. The save button sends those ids with the trimmed text in a PUT
 * request and closes the screen when the response is "200".
 */
package com.selvirio.yanzhushou.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.selvirio.yanzhushou.BaseActivity;
import com.selvirio.yanzhushou.R;
import com.selvirio.yanzhushou.model.CardBean;
import com.selvirio.yanzhushou.model.SchoolBean;
import com.selvirio.yanzhushou.model.StudentInfoBean;
import com.selvirio.yanzhushou.tool.HankkinUtils;
import com.selvirio.yanzhushou.tool.XutilsHttp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CollegeActivity extends BaseActivity{
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_back)
    TextView tv_back;

    @BindView(R.id.et_targetSchool)
    EditText et_targetSchool;
    @BindView(R.id.et_targetCollage)
    EditText et_targetCollage;
    @BindView(R.id.et_targetMajor)
    EditText et_targetMajor;
    /**
     * et_pay, et_scene, et_fullTimed and et_property are TextViews used as tap targets that open
     * pickers, not as free-text inputs.
     */
    @BindView(R.id.et_pay)
    TextView et_pay;
    @BindView(R.id.et_scene)
    TextView et_scene;
    @BindView(R.id.et_examSubjectInfo)
    EditText et_examSubjectInfo;
    @BindView(R.id.et_fullTimed)
    TextView et_fullTimed;
    @BindView(R.id.et_property)
    TextView et_property;
    @BindView(R.id.btn_keep)
    Button btn_keep;
    /**
     * Each picker is built once in its init method; the tap listeners in initView call show() on
     * it, so it must be built before any tap.
     */
    private OptionsPickerView scenePicker;
    private OptionsPickerView payPicker;
    private OptionsPickerView fullTimedPicker;
    private OptionsPickerView propertyPicker;
    /**
     * Each list holds two CardBeans, with id "1" at position 0 and "0" at position 1, so a picker
     * position indexes straight into its list.
     */
    private List<CardBean> sceneBeans = new ArrayList<>();
    private List<CardBean> fullTimedItem = new ArrayList<>();
    private List<CardBean> payItems = new ArrayList<>();
    private List<CardBean> propertyItem = new ArrayList<>();

    @Override
    protected int initLayout() {
        return R.layout.activity_college;
    }

    @Override
    protected void initView() {
        // Title text is set here rather than in the layout.
        tv_title.setText("目标院校信息");
        // Choice values come from the *Type fields, not from the labels; a choice the user never
        // picked stays null when no school was passed in.
        btn_keep.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                String tarSchoolStr = et_targetSchool.getText().toString().trim();
                String tarCollageStr = et_targetCollage.getText().toString().trim();
                String tarMajorStr = et_targetMajor.getText().toString().trim();
                String payStr = payType;
                String sceneStr = sceneType;
                String examStr = et_examSubjectInfo.getText().toString().trim();
                // An existing school record supplies its id; without one, an empty string is sent
                // as the id to the same update endpoint.
                if (mSchool==null){
                    // When no student came with the intent, nothing is sent and the tap does
                    // nothing visible.
                    if (mStudent != null)
                        httpStudentProfile("",tarSchoolStr, tarCollageStr, tarMajorStr,
                                payStr, sceneStr, examStr,mStudent.getUserId(), fullTimedType, propertyType);
                }else {
                    if (mStudent != null)
                        httpStudentProfile(mSchool.getId(),tarSchoolStr, tarCollageStr, tarMajorStr,
                                payStr, sceneStr, examStr,mStudent.getUserId(),fullTimedType,propertyType);
                }

            }
        });
        // The pickers are built here, before the tap listeners below that show them; the order
        // among the four builds does not matter.
        initScenePicker();
        initfullTimedPicker();
        initPropertyPicker();
        initPayPicker();
        et_scene.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                scenePicker.show();
            }
        });
        et_fullTimed.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                fullTimedPicker.show();
            }
        });
        et_property.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                propertyPicker.show();
            }
        });

        et_pay.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                payPicker.show();
            }
        });
    }

    /**
     * Set from intent extras in initData; each is null when its extra is absent.
     */
    SchoolBean mSchool;
    StudentInfoBean mStudent;
    @Override
    protected void initData() {
           // getSerializableExtra returns null for a missing key, and the cast passes null
           // through, so both fields can be null.
           mSchool= (SchoolBean) getIntent().getSerializableExtra("school");
        mStudent = (StudentInfoBean) getIntent().getSerializableExtra("student");
        // The form is prefilled only for an existing school; otherwise the fields stay empty and
        // the four type values stay null until a picker is used.
        if (mSchool!=null){
           et_targetSchool.setText(mSchool.getTargetSchool());
           et_targetCollage.setText(mSchool.getTargetCollage());
           et_targetMajor.setText(mSchool.getTargetMajor());
           // equals is called on the stored value, so getPay() must be non-null here; "1" shows 是
           // and any other value shows 否, while payType keeps the raw value (for example "2" shows
           // 否 but sends "2").
           if (mSchool.getPay().equals("1")){
               et_pay.setText("是");
           }else {
               et_pay.setText("否");
           }
           payType = mSchool.getPay();
           // Same mapping as pay: "1" shows 是, anything else shows 否, and getScene() must be
           // non-null.
           if (mSchool.getScene().equals("1")){
               et_scene.setText("是");
           }else {
               et_scene.setText("否");
           }
           sceneType = mSchool.getScene();
           et_examSubjectInfo.setText(mSchool.getExamSubjectInfo());
           // "1" shows 全日制 and anything else 非全日制; the raw value goes to fullTimedType.
           if (mSchool.getFullTimed().equals("1")){
               et_fullTimed.setText("全日制");
           }else {
               et_fullTimed.setText("非全日制");
           }
           fullTimedType = mSchool.getFullTimed();
           // "1" shows 学硕 and anything else 专硕; the raw value goes to propertyType.
           if (mSchool.getProperty().equals("1")){
               et_property.setText("学硕");
           }else {
               et_property.setText("专硕");
           }
           propertyType = mSchool.getProperty();
       }
        // Items are appended each time initData runs; "1" goes first, so picker position 0 yields
        // id "1" and position 1 yields "0".
        payItems.add(new CardBean("1", "是"));
        payItems.add(new CardBean("0", "否"));
        sceneBeans.add(new CardBean("1", "是"));
        sceneBeans.add(new CardBean("0", "否"));
        fullTimedItem.add(new CardBean("1", "全日制"));
        fullTimedItem.add(new CardBean("0", "非全日制"));
        propertyItem.add(new CardBean("1", "学硕"));
        propertyItem.add(new CardBean("0", "专硕"));
    }

    /**
     * Uses only the first wheel: options1 indexes fullTimedItem, and options 2 and 3 are ignored.
     */
    private void initfullTimedPicker() {
        fullTimedPicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Example: choosing position 1 shows 非全日制 and sets fullTimedType to "0".
                String text = fullTimedItem.get(options1).getPickerViewText();
                et_fullTimed.setText(text);
                fullTimedType = fullTimedItem.get(options1).getId();
            }
        })
                .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        // The custom layout supplies the finish, cancel and add controls; with
                        // outside taps disabled, finish and cancel are the only ways to close the
                        // dialog.
                        final TextView tv_finish = v.findViewById(R.id.tv_finish);
                        final TextView et_add = v.findViewById(R.id.tv_add);
                        final ImageView iv_cancel = v.findViewById(R.id.iv_cancel);
                        tv_finish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData delivers the current wheel position to the select
                                // listener, so it must run before dismiss; cancel closes without
                                // changing the choice.
                                fullTimedPicker.returnData();
                                fullTimedPicker.dismiss();
                            }
                        });
                        iv_cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                fullTimedPicker.dismiss();
                            }
                        });
                        // The add control is present in the shared layout but does nothing in this
                        // picker.
                        et_add.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                            }
                        });
                    }
                })
                .isDialog(true)
                .setOutSideCancelable(false)
                .build();
        // Gives the picker the same list object that initData fills with the two options.
        fullTimedPicker.setPicker(fullTimedItem);
    }

    /**
     * Same pattern as the full-time picker, for property: position 0 sets 学硕 with id "1", and
     * position 1 sets 专硕 with id "0".
     */
    private void initPropertyPicker() {
        propertyPicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String text = propertyItem.get(options1).getPickerViewText();
                et_property.setText(text);
                propertyType = propertyItem.get(options1).getId();
            }
        })
                .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tv_finish = v.findViewById(R.id.tv_finish);
                        final TextView et_add = v.findViewById(R.id.tv_add);
                        final ImageView iv_cancel = v.findViewById(R.id.iv_cancel);
                        tv_finish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                propertyPicker.returnData();
                                propertyPicker.dismiss();
                            }
                        });
                        iv_cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                propertyPicker.dismiss();
                            }
                        });
                        et_add.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                            }
                        });
                    }
                })
                .isDialog(true)
                .setOutSideCancelable(false)
                .build();
        propertyPicker.setPicker(propertyItem);
    }

    private void initPayPicker() {
        payPicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Example: choosing position 0 shows 是 and sets payType to "1".
                String text = payItems.get(options1).getPickerViewText();
                et_pay.setText(text);
                payType = payItems.get(options1).getId();
            }
        })
                .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tv_finish = v.findViewById(R.id.tv_finish);
                        final TextView et_add = v.findViewById(R.id.tv_add);
                        final ImageView iv_cancel = v.findViewById(R.id.iv_cancel);
                        tv_finish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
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
                        // No-op handler for the unused add control.
                        et_add.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                            }
                        });

                    }
                })
                .isDialog(true)
                .setOutSideCancelable(false)
                .build();
        payPicker.setPicker(payItems);
    }

    /**
     * These hold the "1"/"0" ids sent to the server and are kept in step with the labels by
     * initData or by a picker selection.
     */
    private String sceneType;
    private String fullTimedType;
    private String propertyType;
    private String payType;
    /**
     * Scene picker: position 0 gives 是 with id "1", and position 1 gives 否 with id "0".
     */
    private void initScenePicker() {
        //条件选择器
        scenePicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String text = sceneBeans.get(options1).getPickerViewText();
                et_scene.setText(text);
                // Only the id is stored for the request; the label lives only in et_scene.
                sceneType = sceneBeans.get(options1).getId();
            }
        })
                .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tv_finish = v.findViewById(R.id.tv_finish);
                        final TextView et_add = v.findViewById(R.id.tv_add);
                        final ImageView iv_cancel = v.findViewById(R.id.iv_cancel);
                        tv_finish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                scenePicker.returnData();
                                scenePicker.dismiss();
                            }
                        });
                        iv_cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                scenePicker.dismiss();
                            }
                        });
                        et_add.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                            }
                        });
                    }
                })
                .isDialog(true)
                .setOutSideCancelable(false)
                .build();
        scenePicker.setPicker(sceneBeans);
    }
    /**
     * Builds a map of ten form fields, which may include null values or an empty id, and sends it
     * as a PUT through the XutilsHttp singleton.
     */
    private void httpStudentProfile(String id, String tarSchoolStr, String tarCollageStr,
                                    String tarMajorStr, String payStr, String sceneStr,
                                    String examStr,String userId,String fullTimed,String property) {
        Map<String,String> maps = new HashMap<>();
        maps.put("id",id);
        maps.put("targetSchool", tarSchoolStr);
        maps.put("targetCollage", tarCollageStr);
        maps.put("targetMajor", tarMajorStr);
        maps.put("pay", payStr);
        maps.put("scene", sceneStr);
        maps.put("examSubjectInfo", examStr);
        maps.put("userId",userId);
        maps.put("fullTimed",fullTimed);
        maps.put("property",property);
        XutilsHttp.getInstance().put("http://api.example/api/app/student/updateTargetSchoolById",
                maps, new XutilsHttp.XCallBack() {
            @Override
            public void onResponse(String res) {
                // Only an exact "200" counts as success and closes the screen; any other response
                // string is ignored with no message.
                if (res.equals("200")){
                    HankkinUtils.showLToast(mContext,"更新成功");
                    finish();
                }
            }

            @Override
            public void onFail(String ex) {
                // Shows the failure text as a long toast and leaves the screen open, so the user
                // can retry.
                HankkinUtils.showLToast(mContext,ex);
            }
        });
    }

    /**
     * Closes the screen without saving; any edits are discarded.
     */
    @OnClick({R.id.tv_back})
    public void tvBack(View view){
        finish();
    }
}
