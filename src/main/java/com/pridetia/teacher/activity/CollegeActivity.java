/*
 * Edits one student's target-school record. School, college, major and exam subjects are free
 * text, and four two-way choices (pay, scene, full-time, degree type) are picked from dialog
 * pickers. initData reads a SchoolBean and a StudentInfoBean from the intent extras, prefills the
 * form when a school is present and fills the four option lists. initView wires the save button,
 * builds the pickers and shows each picker when its field is tapped. Each picker stores the chosen
 * item's id ("1" or "0") in a type string, and the save button sends those ids together with the
 * trimmed text in one request through XutilsHttp.put.
 */
package com.pridetia.teacher.activity;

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
import com.pridetia.teacher.BaseActivity;
import com.pridetia.teacher.R;
import com.pridetia.teacher.model.CardBean;
import com.pridetia.teacher.model.SchoolBean;
import com.pridetia.teacher.model.StudentInfoBean;
import com.pridetia.teacher.tool.HankkinUtils;
import com.pridetia.teacher.tool.XutilsHttp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CollegeActivity extends BaseActivity {
    @BindView(R.id.btn_keep)
    Button btn_keep;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.et_targetSchool)
    EditText et_targetSchool;
    @BindView(R.id.et_targetCollage)
    EditText et_targetCollage;
    @BindView(R.id.et_targetMajor)
    EditText et_targetMajor;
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

    /**
     * The existing record from the "school" extra. When it is null, the save button sends an empty
     * id.
     */
    SchoolBean mSchool;
    /**
     * Comes from the "student" extra and must be present, because the save handler calls getUserId
     * on it.
     */
    StudentInfoBean mStudent;
    @BindView(R.id.tv_back)
    TextView tv_back;

    /**
     * Each picker is built once in initView and shown again on every tap of its field.
     */
    private OptionsPickerView scenePicker, fullTimedPicker, propertyPicker, playPicker;
    /**
     * Each CardBean pairs an id that is sent to the server with a label that is shown in the
     * picker and the field.
     */
    private List<CardBean> sceneBeans = new ArrayList<>();
    private List<CardBean> fullTimedItem = new ArrayList<>();
    private List<CardBean> playItem = new ArrayList<>();
    private List<CardBean> propertyItem = new ArrayList<>();
    /**
     * The selected ids. They stay null until initData copies them from mSchool or a picker
     * callback sets them, and saving passes them on unchanged.
     */
    private String sceneType, fullTimedType, propertyType, playType;

    @Override
    protected int initLayout() {
        return R.layout.activity_college;
    }

    @Override
    protected void initView() {
        tv_title.setText("目标院校信息");
        btn_keep.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                String targetSchool = et_targetSchool.getText().toString().trim();
                String targetCollage = et_targetCollage.getText().toString().trim();
                String targetMajor = et_targetMajor.getText().toString().trim();
                // pay and scene come from the stored ids, not from the TextViews. The label on
                // screen matches the id only because initData and the picker callbacks set both
                // together.
                String pay = playType;
                String scene = sceneType;
                String examSubjectInfo = et_examSubjectInfo.getText().toString().trim();
                // With no record, id is sent as "". With a record, its own id is sent along with
                // the same other fields.
                if (mSchool == null) {
                    httpStudentProfile("", targetSchool, targetCollage, targetMajor, pay, scene, examSubjectInfo, mStudent.getUserId(), fullTimedType, propertyType);
                } else {
                    httpStudentProfile(mSchool.getId(), targetSchool, targetCollage, targetMajor, pay, scene, examSubjectInfo, mStudent.getUserId(), fullTimedType, propertyType);

                }
            }
        });
        // The pickers are built before the listeners below that call show() on them.
        initScenePicker();
        initfullTimedPicker();
        initPropertyPicker();
        initPlayPicker();
        et_scene.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                scenePicker.show();
            }
        });
        et_fullTimed.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                fullTimedPicker.show();

            }
        });
        et_property.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                propertyPicker.show();
            }
        });
        et_pay.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                playPicker.show();
            }
        });
    }

    @Override
    protected void initData() {
        // Each extra is cast directly, so an extra of a different type throws ClassCastException.
        mSchool = (SchoolBean) getIntent().getSerializableExtra("school");
        mStudent = (StudentInfoBean) getIntent().getSerializableExtra("student");
        if (mSchool != null) {
            et_targetSchool.setText(mSchool.getTargetSchool());
            et_targetCollage.setText(mSchool.getTargetCollage());
            et_targetMajor.setText(mSchool.getTargetMajor());
            // Only "1" maps to 是. Any other value, such as "0", shows 否. A null pay throws
            // NullPointerException here.
            if (mSchool.getPay().equals("1")) {
                et_pay.setText("是");
            } else {
                et_pay.setText("否");
            }
            // Keeps the raw value as the selected id, so saving without opening the picker sends
            // it back unchanged.
            playType = mSchool.getPay();
            if (mSchool.getScene().equals("1")) {
                et_scene.setText("是");
            } else {
                et_scene.setText("否");
            }
            sceneType = mSchool.getScene();
            et_examSubjectInfo.setText(mSchool.getExamSubjectInfo());
            // "1" shows 全日制 and every other value shows 非全日制. The same one-versus-rest rule
            // applies to property below.
            if (mSchool.getFullTimed().equals("1")) {
                et_fullTimed.setText("全日制");
            } else {
                et_fullTimed.setText("非全日制");
            }
            fullTimedType = mSchool.getFullTimed();
            if (mSchool.getProperty().equals("1")) {
                et_property.setText("学硕");
            } else {
                et_property.setText("专硕");
            }
            propertyType = mSchool.getProperty();
        }
        // List order fixes the mapping from picker rows to ids. Row 0 is id "1" and row 1 is id
        // "0", so choosing the second row of any picker stores "0".
        playItem.add(new CardBean("1", "是"));
        playItem.add(new CardBean("0", "否"));
        sceneBeans.add(new CardBean("1", "是"));
        sceneBeans.add(new CardBean("0", "否"));
        fullTimedItem.add(new CardBean("1", "全日制"));
        fullTimedItem.add(new CardBean("0", "非全日制"));
        propertyItem.add(new CardBean("1", "学硕"));
        propertyItem.add(new CardBean("0", "专硕"));
    }

    private void initfullTimedPicker() {
        // options1 is the row index in the single-level list. option2 and options3 are unused.
        fullTimedPicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Takes the label and the id from the same item, so the field text and the stored
                // id stay in step.
                String tx = fullTimedItem.get(options1).getPickerViewText();
                et_fullTimed.setText(tx);
                fullTimedType = fullTimedItem.get(options1).getId();
            }
        }).setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
            @Override
            public void customLayout(View v) {
                final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                TextView tv_add = (TextView) v.findViewById(R.id.tv_add);
                ImageView ivCancel = (ImageView) v.findViewById(R.id.iv_cancel);
                tvSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // returnData runs onOptionsSelect with the current row before dismiss
                        // closes the dialog. The cancel button only dismisses, so it leaves
                        // fullTimedType unchanged.
                        fullTimedPicker.returnData();
                        fullTimedPicker.dismiss();
                    }
                });

                ivCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        fullTimedPicker.dismiss();
                    }
                });
                // The add control has an empty handler, so tapping it does nothing.
                tv_add.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
            }
        })
                .isDialog(true)//是否悬浮在vie
                .setOutSideCancelable(false)//点击外部dismiss
                .build();
        // The option list is attached after build, and initData fills that same list object.
        fullTimedPicker.setPicker(fullTimedItem);
    }

    /**
     * Same pattern as the full-time picker, but it writes the label to et_property and the id to
     * propertyType.
     */
    private void initPropertyPicker() {
        propertyPicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = propertyItem.get(options1).getPickerViewText();
                // Row 0 shows 学硕 and stores "1". Row 1 shows 专硕 and stores "0".
                et_property.setText(tx);
                propertyType = propertyItem.get(options1).getId();
            }
        }).setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
            @Override
            public void customLayout(View v) {
                final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                TextView tv_add = (TextView) v.findViewById(R.id.tv_add);
                ImageView ivCancel = (ImageView) v.findViewById(R.id.iv_cancel);
                tvSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Confirming applies the selected row before closing. Cancelling leaves
                        // propertyType as it was.
                        propertyPicker.returnData();
                        propertyPicker.dismiss();

                    }
                });

                ivCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        propertyPicker.dismiss();

                    }
                });
                tv_add.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
            }
        })
                .isDialog(true)//是否悬浮在vie
                .setOutSideCancelable(false)//点击外部dismiss
                .build();

        propertyPicker.setPicker(propertyItem);

    }

    /**
     * The chosen id goes into playType, which the save button sends as the "pay" parameter.
     */
    private void initPlayPicker() {
        playPicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = playItem.get(options1).getPickerViewText();
                et_pay.setText(tx);
                playType = playItem.get(options1).getId();
            }
        }).setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {

            @Override
            public void customLayout(View v) {
                final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                TextView tv_add = (TextView) v.findViewById(R.id.tv_add);
                ImageView ivCancel = (ImageView) v.findViewById(R.id.iv_cancel);
                tvSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Applies the selected row to et_pay and playType, then closes the dialog.
                        playPicker.returnData();
                        playPicker.dismiss();

                    }
                });

                ivCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        playPicker.dismiss();

                    }
                });
                tv_add.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
            }
        })
                .isDialog(true)//是否悬浮在vie
                .setOutSideCancelable(false)//点击外部dismiss
                .build();

        playPicker.setPicker(playItem);

    }

    /**
     * Writes the chosen label to et_scene and the id to sceneType, which is sent as "scene".
     */
    private void initScenePicker() {
        scenePicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = sceneBeans.get(options1).getPickerViewText();
                et_scene.setText(tx);
                sceneType = sceneBeans.get(options1).getId();
            }
        }).setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {

            @Override
            public void customLayout(View v) {
                final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                TextView tv_add = (TextView) v.findViewById(R.id.tv_add);
                ImageView ivCancel = (ImageView) v.findViewById(R.id.iv_cancel);
                tvSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Confirming applies the selected row. Cancelling below only closes the
                        // dialog.
                        scenePicker.returnData();
                        scenePicker.dismiss();

                    }
                });

                ivCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        scenePicker.dismiss();

                    }
                });
                tv_add.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
            }
        })
                .isDialog(true)//是否悬浮在vie
                .setOutSideCancelable(false)//点击外部dismiss
                .build();

        scenePicker.setPicker(sceneBeans);

    }

    /**
     * Sends every field on each save, including unchanged ones. The map keys are the request's
     * parameter names.
     */
    private void httpStudentProfile(String id, String targetSchool, String targetCollage, String targetMajor, String pay, String scene, String examSubjectInfo, String userId, String fullTimed, String property) {
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        params.put("targetSchool", targetSchool);
        params.put("targetCollage", targetCollage);
        params.put("targetMajor", targetMajor);
        params.put("pay", pay);
        params.put("scene", scene);
        params.put("examSubjectInfo", examSubjectInfo);
        params.put("userId", userId);
        params.put("fullTimed", fullTimed);
        // Values are passed as given: an untouched picker with no prefilled record puts null, and
        // empty text fields put "".
        params.put("property", property);


        XutilsHttp instance = XutilsHttp.getInstance();
        instance.put("http://app.example/api/app/student/updateTargetSchoolById", params, new XutilsHttp.XCallBack() {
            @Override
            public void onResponse(String result) {
                // Only a result of exactly "200" counts as success: it shows a toast and closes
                // the screen. Any other result leaves the screen open without a message.
                if (result.equals("200")) {
                    HankkinUtils.showLToast(mContext, "更新成功");
                    finish();
                }
            }

            @Override
            public void onFail(String result) {
                // A failed request shows the failure text as a long toast and keeps the form, so
                // the user can retry.
                HankkinUtils.showLToast(mContext, result);
            }
        });
    }

    /**
     * The back control closes the screen without saving.
     */
    @OnClick(R.id.tv_back)
    public void tvBack(View v) {
        finish();
    }
}
