/*
 * Shows one word-dictation record for a student and lets permitted roles change participation and
 * score. initData reads the WordBean and student from the intent, fills the category, the 是/否 text
 * and the score, and adds the two picker options. The picker writes the chosen label to
 * et_participate and its code to participateType. Save checks the role with write(), then sends a
 * PUT with the record id, participateType, trimmed score, student user id and category id, and
 * closes on "200".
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
import com.pridetia.teacher.model.StudentInfoBean;
import com.pridetia.teacher.model.WordBean;
import com.pridetia.teacher.tool.HankkinUtils;
import com.pridetia.teacher.tool.XutilsHttp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 单词听写记录详情
 */
public class WordInfoActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_back)
    TextView tv_back;
    @BindView(R.id.btn_keep)
    Button btn_keep; // 保存
    @BindView(R.id.tv_categoryName)
    TextView tv_categoryName;
    /**
     * Changed only through the picker, which is opened by tapping it.
     */
    @BindView(R.id.et_participate)
    TextView et_participate;
    @BindView(R.id.et_score)
    EditText et_score;
    WordBean mWordBean;
    StudentInfoBean mStudent;
    private OptionsPickerView participatePicker;//下拉选择器
    private List<CardBean> participateItem = new ArrayList<>();
    /**
     * Starts as the record's stored value and is replaced by the picked option's id; this, not the
     * shown text, is what save sends.
     */
    private String participateType; // 0否，1是

    @Override
    protected void initView() {
        tv_title.setText("单词听写记录");
        btn_keep.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // write() shows its own refusal toast, so a false result needs nothing more here.
                if (write()){
                    String participate = participateType;
                    // Only trimmed, so an empty score is sent as an empty string.
                    String score = et_score.getText().toString().trim();
                    httpUpdateListen(mWordBean.getEnglishListenRecord().getEnglishListenRecordId(),
                            participate,score,mStudent.getUserId(),mWordBean.getCategoryId());
                }
            }
        });
        initfreeLivePicker();
        et_participate.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                participatePicker.show();
            }
        });
    }

    @Override
    protected void initData() {
        // Both extras are expected; the lines after this read from mWordBean right away.
        mWordBean = (WordBean) getIntent().getSerializableExtra("WordBean");
        mStudent = (StudentInfoBean) getIntent().getSerializableExtra("student");
        tv_categoryName.setText(mWordBean.getCategoryName());
        // Only the exact value "1" shows 是; any other value, "0" included, shows 否.
        if (mWordBean.getEnglishListenRecord().getParticipate().equals("1")){
            et_participate.setText("是");
        }else {
            et_participate.setText("否");
        }
        // The picker's row index maps back through this list: row 0 is "1"/是 and row 1 is "0"/否.
        participateItem.add(new CardBean("1", "是"));
        participateItem.add(new CardBean("0", "否"));
        participateType = mWordBean.getEnglishListenRecord().getParticipate();
        // The stored score is shown as it is, so a save with no edits sends the same value back.
        et_score.setText(mWordBean.getEnglishListenRecord().getScore());
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_word_info;
    }

    /**
     * 创建下拉选择器
     */
    private void initfreeLivePicker() {
        // options1 indexes participateItem; picking the second row gives options1 = 1, which shows
        // 否 and sets participateType to "0".
        participatePicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = participateItem.get(options1).getPickerViewText();
                et_participate.setText(tx);
                participateType = participateItem.get(options1).getId();
            }
        })
                .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                        final TextView tvAdd = (TextView) v.findViewById(R.id.tv_add);
                        final ImageView ivCancel = (ImageView) v.findViewById(R.id.iv_cancel);
                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // returnData runs the select listener with the current wheel
                                // position before the dialog closes. Cancel only dismisses, so
                                // participateType keeps its old value.
                                participatePicker.returnData();
                                participatePicker.dismiss();
                            }
                        });
                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                participatePicker.dismiss();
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
        // The rows show each CardBean's getPickerViewText.
        participatePicker.setPicker(participateItem);
    }

    /**
     * 更新听写记录
     */
    private void httpUpdateListen(String englishListenRecordId,String participate,String score,
                                  String userId,String categoryId){
        // Every value goes as a string in a PUT request.
        Map<String,String> map = new HashMap<>();
        map.put("englishListenRecordId",englishListenRecordId);
        map.put("participate",participate);
        map.put("score",score);
        map.put("userId",userId);
        map.put("categoryId",categoryId);
        XutilsHttp.getInstance().put("http://api.example/api/app/student/updateEnglishListenRecord",map,new XutilsHttp.XCallBack() {
            @Override
            public void onResponse(String result) {
                // Only a "200" body shows success and closes; any other body leaves the screen
                // open.
                if (result.equals("200")){
                    HankkinUtils.showLToast(mContext,"更新成功");
                    finish();
                }
            }

            @Override
            public void onFail(String errMsg) {
                HankkinUtils.showLToast(mContext,errMsg);
            }
        });
    }
    @OnClick(R.id.tv_back)
    public void tvBack(View view) {
        finish();
    }

    /**
     * 判断是否有编辑的权限
     */
    private boolean write(){
        boolean write = false;
        // Only the role codes "role_class_user" and "role_supervisor" may save; all others get the
        // no-permission toast and false.
        if (mUser.getRoleCode().equals("role_class_user") ||
                mUser.getRoleCode().equals("role_supervisor")){
            write = true;
        }else{
            HankkinUtils.showLToast(mContext,"您没有权限修改该内容");
        }
        return write;
    }
}
