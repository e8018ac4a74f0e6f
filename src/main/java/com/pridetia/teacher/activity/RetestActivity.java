/*
 * Form for entering or editing a student's retest details: study field, target school and major,
 * first-test scores, and three further values. initData reads an optional existing record and the
 * student id from the Intent extras, fills the fields from that record, loads the field list and
 * builds the picker. The save button reads every field and sends one PUT. The record's id is sent
 * when a record was passed in, and an empty id otherwise. The screen closes only when the server
 * answers "200".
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
import com.pridetia.teacher.model.RetestBean;
import com.pridetia.teacher.tool.HankkinUtils;
import com.pridetia.teacher.tool.XutilsHttp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RetestActivity extends BaseActivity {
    @BindView(R.id.tv_back)
    TextView tv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.et_majorSort)
    TextView et_majorSort;
    @BindView(R.id.rt_targetSchool)
    EditText rt_targetSchool;
    @BindView(R.id.et_targetMajor)
    EditText et_targetMajor;
    @BindView(R.id.et_firstTestTotalScore)
    EditText et_firstTestTotalScore;
    @BindView(R.id.et_zzgz)
    EditText et_zzgz;
    @BindView(R.id.et_english)
    EditText et_english;
    @BindView(R.id.et_mathMajorOne)
    EditText et_mathMajorOne;
    @BindView(R.id.et_majorTwo)
    EditText et_majorTwo;
    @BindView(R.id.et_retestValue)
    EditText et_retestValue;
    @BindView(R.id.et_adjuestValue)
    EditText et_adjuestValue;
    @BindView(R.id.et_recruitValue)
    EditText et_recruitValue;
    @BindView(R.id.btn_keep)
    Button btn_keep;

    /**
     * Taken from the "studentId" extra and sent as the userId parameter. It may be null if the
     * extra is absent.
     */
    String studentId;
    /**
     * Non-null means editing an existing record; its id is then sent with the update.
     */
    RetestBean mRetestBean;

    /**
     * Built in initData, so the click handler on et_majorSort works only after initData has run.
     */
    private OptionsPickerView freeLivePicker;
    /**
     * Filled in initData before the picker is built, because the selection handler indexes into
     * this list.
     */
    private List<CardBean> freeLiveItem = new ArrayList<>();

    @Override
    protected void initView() {
        tv_title.setText("复试信息");
        // The values are read when the button is tapped, so edits made after the form was
        // prefilled are the ones sent.
        btn_keep.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                String majorSort = et_majorSort.getText().toString().trim();
                String targetSchool = rt_targetSchool.getText().toString().trim();
                String targetMajor = et_targetMajor.getText().toString().trim();
                String firstTestTotalScore = et_firstTestTotalScore.getText().toString().trim();
                String zzgz = et_zzgz.getText().toString().trim();
                String english = et_english.getText().toString().trim();
                String mathMajorOne = et_mathMajorOne.getText().toString().trim();
                String majorTwo = et_majorTwo.getText().toString().trim();
                String retestValue = et_retestValue.getText().toString().trim();
                String adjuestValue = et_adjuestValue.getText().toString().trim();
                String recruitValue = et_recruitValue.getText().toString().trim();

                // The two branches differ only in the id argument: the record's id when editing,
                // or "" for a new entry.
                if (mRetestBean != null) {
                    httpUpdateRetest(mRetestBean.getId(), majorSort, targetSchool, targetMajor, firstTestTotalScore, zzgz,
                            english, mathMajorOne, majorTwo, retestValue, adjuestValue, recruitValue, studentId);
                } else {
                    httpUpdateRetest("", majorSort, targetSchool, targetMajor, firstTestTotalScore, zzgz,
                            english, mathMajorOne, majorTwo, retestValue, adjuestValue, recruitValue, studentId);
                }
            }
        });
        // The study-field view opens the picker rather than taking typed text; the picker writes
        // the chosen label back into it.
        et_majorSort.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                freeLivePicker.show();
            }
        });

    }

    @Override
    protected void initData() {
        // Both extras are optional. Without a record the fields stay as the layout defines them.
        mRetestBean = (RetestBean) getIntent().getSerializableExtra("mRetestBean");
        studentId = getIntent().getStringExtra("studentId");
        if (mRetestBean != null) {
            et_majorSort.setText(mRetestBean.getMajorSort());
            rt_targetSchool.setText(mRetestBean.getTargetSchool());
            et_targetMajor.setText(mRetestBean.getTargetMajor());
            et_firstTestTotalScore.setText(mRetestBean.getFirstTestTotalScore());
            et_zzgz.setText(mRetestBean.getZzgz());
            et_english.setText(mRetestBean.getEnglish());
            et_mathMajorOne.setText(mRetestBean.getMathMajorOne());
            et_majorTwo.setText(mRetestBean.getMajorTwo());
            et_retestValue.setText(mRetestBean.getRetestValue());
            et_adjuestValue.setText(mRetestBean.getAdjuestValue());
            et_recruitValue.setText(mRetestBean.getRecruitValue());
        }
        // Only the label of the picked item is shown and saved, so the code given in each entry
        // never reaches the request.
        freeLiveItem.add(new CardBean("1", "哲学"));
        freeLiveItem.add(new CardBean("2", "经济学"));
        freeLiveItem.add(new CardBean("3", "法学"));
        freeLiveItem.add(new CardBean("4", "教育学"));
        freeLiveItem.add(new CardBean("5", "文学"));
        freeLiveItem.add(new CardBean("6", "历史学"));
        freeLiveItem.add(new CardBean("7", "理学"));
        freeLiveItem.add(new CardBean("8", "工学"));
        freeLiveItem.add(new CardBean("2", "农学"));
        freeLiveItem.add(new CardBean("2", "医学"));
        freeLiveItem.add(new CardBean("2", "军事学"));
        freeLiveItem.add(new CardBean("2", "管理学"));
        initfreeLivePicker();

    }

    @OnClick(R.id.tv_back)
    public void tvBack(View view) {
        finish();
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_retest;
    }

    /**
     * 专业门类选择器
     */
    private void initfreeLivePicker() {
        // options1 is the position in the first picker column, which maps one-to-one onto
        // freeLiveItem. For example, position 2 gives the third entry's label.
        freeLivePicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String tx = freeLiveItem.get(options1).getPickerViewText();
                et_majorSort.setText(tx);
            }
        }).setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {

            @Override
            public void customLayout(View v) {
                // The custom layout replaces the picker's own buttons, so confirm and cancel must
                // be wired here by hand.
                final TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                TextView tvAdd = (TextView) v.findViewById(R.id.tv_add);
                ImageView ivCancel = (ImageView) v.findViewById(R.id.iv_cancel);
                tvFinish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // returnData runs the selection listener above with the current position
                        // before the dialog closes; cancel below only closes it.
                        freeLivePicker.returnData();
                        freeLivePicker.dismiss();
                    }
                });
                ivCancel.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        freeLivePicker.dismiss();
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

        freeLivePicker.setPicker(freeLiveItem);

    }

    /**
     * Sends every form value as a string, trimmed but not validated, so empty fields go out as
     * empty strings.
     */
    private void httpUpdateRetest(String id, String majorSort,
                                  String targetSchool, String targetMajor, String firstTestTotalScore,
                                  String zzgz, String english, String mathMajorOne, String majorTwo,
                                  String retestValue, String adjuestValue, String recruitValue,
                                  String userId) {

        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("majorSort", majorSort);
        map.put("targetSchool", targetSchool);
        map.put("targetMajor", targetMajor);
        map.put("firstTestTotalScore", firstTestTotalScore);
        map.put("zzgz", zzgz);
        map.put("english", english);
        map.put("mathMajorOne", mathMajorOne);
        map.put("majorTwo", majorTwo);
        map.put("retestValue", retestValue);
        map.put("adjuestValue", adjuestValue);
        map.put("recruitValue", recruitValue);
        map.put("userId", userId);

        XutilsHttp.getInstance().put("http://school.example/api/app/student/updateStudentRetestInfoById", map, new XutilsHttp.XCallBack() {

            @Override
            public void onResponse(String json) {

                // Any body other than "200" is ignored: no message is shown and the form stays
                // open.
                if (json.equals("200")) {
                    HankkinUtils.showLToast(mContext, "添加成功");
                    finish();
                }

            }

            @Override
            public void onFail(String err) {
                // Failures only show the error text, and the entered values stay in the form for
                // another attempt.
                HankkinUtils.showLToast(mContext, err);
            }
        });

    }

}
