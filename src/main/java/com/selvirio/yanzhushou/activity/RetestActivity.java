/*
 * Edits a student's retest record. initData reads an optional RetestBean and a student id from the
 * launching intent and fills the form from the bean. It also builds a fixed list of major
 * categories and creates the picker dialog that et_majorSort opens. The save button collects the
 * trimmed text of every field and sends it through httpUpdateRetest as a PUT request. A response
 * body of "200" shows a toast and closes the screen, and a failure shows the failure text.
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
import com.selvirio.yanzhushou.model.RetestBean;
import com.selvirio.yanzhushou.tool.HankkinUtils;
import com.selvirio.yanzhushou.tool.XutilsHttp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RetestActivity extends BaseActivity {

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
    @BindView(R.id.tv_back)
    TextView tv_back;

    /**
     * This is null when the screen opens without an existing record, and the save handler then
     * sends an empty id.
     */
    RetestBean mRetestBean;
    /**
     * This comes from the intent extra "studentId"; saving does nothing while it is null.
     */
    String studentId;

    private OptionsPickerView majorSortPicker;
    /**
     * These are the picker rows. The picker's first-column position indexes straight into this
     * list, so it must keep the order it had when setPicker received it.
     */
    private List<CardBean> majorSortItems=new ArrayList<>();
    @Override
    protected void initView() {
        tv_title.setText("复试信息");
        btn_keep.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                String majorSort=et_majorSort.getText().toString().trim();
                String targetSchool=rt_targetSchool.getText().toString().trim();
                String targetMajor=et_targetMajor.getText().toString().trim();
                String firstTestTotalScore=et_firstTestTotalScore.getText().toString().trim();
                String zzgz=et_zzgz.getText().toString().trim();
                String english=et_english.getText().toString().trim();
                String mathMajorOne=et_mathMajorOne.getText().toString().trim();
                String majorTwo=et_majorTwo.getText().toString().trim();
                String retestValue=et_retestValue.getText().toString().trim();
                String adjuestValue=et_adjuestValue.getText().toString().trim();
                String recruitValue=et_recruitValue.getText().toString().trim();
                // Example: opened with a bean of id "7" and studentId "s1", the click sends id
                // "7". Opened with only studentId, it sends id "". Without studentId neither
                // branch runs and the click is ignored.
                if (mRetestBean!=null&&studentId!=null){
                    httpUpdateRetest(mRetestBean.getId(),majorSort,targetSchool,targetMajor,firstTestTotalScore,zzgz,english,
                            mathMajorOne,majorTwo,retestValue,adjuestValue,recruitValue,studentId);
                }else if (studentId!=null){
                    httpUpdateRetest("",majorSort,targetSchool,targetMajor,firstTestTotalScore,zzgz,english,
                            mathMajorOne,majorTwo,retestValue,adjuestValue,recruitValue,studentId);
                }

            }
        });

        et_majorSort.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // majorSortPicker is assigned only in initMajorSortPicker, which initData calls.
                // Before that it is null.
                majorSortPicker.show();
            }
        });
    }

    @Override
    protected void initData() {
        // The extra is cast without a check, so a caller must put either a RetestBean or nothing
        // under "mRetestBean".
        mRetestBean= (RetestBean) getIntent().getSerializableExtra("mRetestBean");
        studentId=getIntent().getStringExtra("studentId");
        if (mRetestBean!=null){
            // Every form field is overwritten from the bean, so this must run after the views are
            // bound.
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


        // Only the list order matters to the select handler, which reads the chosen row's picker
        // text into et_majorSort; the first constructor argument is not read in this screen.
        majorSortItems.add(new CardBean("1","哲学"));
        majorSortItems.add(new CardBean("2","经济学"));
        majorSortItems.add(new CardBean("3","法学"));
        majorSortItems.add(new CardBean("4","教育学"));
        majorSortItems.add(new CardBean("5","文学"));
        majorSortItems.add(new CardBean("6","历史学"));
        majorSortItems.add(new CardBean("7","理学"));
        majorSortItems.add(new CardBean("8","工学"));
        majorSortItems.add(new CardBean("2","农学"));
        majorSortItems.add(new CardBean("2","医学"));
        majorSortItems.add(new CardBean("2","军事学"));
        majorSortItems.add(new CardBean("2","管理学"));
        // The picker is built after the list is filled, so setPicker receives all twelve entries.
        initMajorSortPicker();

    }

    @OnClick(R.id.tv_back)
    public void tvBack(View view) {
        finish();
    }

    /**
     * Builds a dialog-style picker with a custom layout. The finish button calls returnData, which
     * reports the current position to the select listener, then dismisses the picker. The cancel
     * icon only dismisses, leaving the field unchanged. Taps outside the picker do not close it.
     */
    private void initMajorSortPicker(){
        //条件选择器初始化
        majorSortPicker = new OptionsPickerBuilder(RetestActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String majorSortName = majorSortItems.get(options1).getPickerViewText();
                et_majorSort.setText(majorSortName);

            }
        })
                .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvFinish = v.findViewById(R.id.tv_finish);
                        final TextView tv_add = v.findViewById(R.id.tv_add);
                        ImageView ivCancel = v.findViewById(R.id.iv_cancel);
                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                majorSortPicker.returnData();
                                majorSortPicker.dismiss();
                            }
                        });

                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                majorSortPicker.dismiss();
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
        // Passing a single list gives a one-column picker whose rows match majorSortItems position
        // for position.
        majorSortPicker.setPicker(majorSortItems);
    }


    /**
     * Sends every argument as a string parameter. The map keys are the field names the request
     * carries, and "userId" holds the student id the caller passes.
     */
    private void httpUpdateRetest(String id,String majorSort,String targetSchool,String targetMajor,
                                  String firstTestTotalScore,String zzgz,String english,String mathMajorOne,
                                  String majorTwo,String retestValue,String adjuestValue,String recruitValue,String userId){
        Map<String ,String > map=new HashMap<>();
        map.put("id",id);
        map.put("majorSort",majorSort);
        map.put("targetSchool",targetSchool);
        map.put("targetMajor",targetMajor);
        map.put("firstTestTotalScore",firstTestTotalScore);
        map.put("zzgz",zzgz);
        map.put("english",english);
        map.put("mathMajorOne",mathMajorOne);
        map.put("majorTwo",majorTwo);
        map.put("retestValue",retestValue);
        map.put("adjuestValue",adjuestValue);
        map.put("recruitValue",recruitValue);
        map.put("userId",userId);
        XutilsHttp.getInstance().put("https://teacher.school.example/api/app/student/updateStudentRetestInfoById", map, new XutilsHttp.XCallBack() {
            @Override
            public void onResponse(String result) {
                // Only the exact body "200" counts as success. Any other body leaves the screen
                // open and shows no message.
                if (result.equals("200")){
                    HankkinUtils.showLToast(mContext,"添加成功");
                    finish();
                }

            }

            @Override
            public void onFail(String result) {
                // The failure text from the HTTP helper is shown unchanged in a long toast.
                HankkinUtils.showLToast(mContext,result);
            }
        });
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_retest;
    }
}
