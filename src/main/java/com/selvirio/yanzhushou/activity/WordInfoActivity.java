/*
 * Shows one word-dictation record for a student and lets the user change whether the student took
 * part and what score they got, then sends the change to the server. initData reads the WordBean
 * and student from the intent extras and fills the category, participation and score views.
 * initView wires the save button and a two-choice picker. The picker stores the chosen item's id
 * in participateType, and the save handler sends that value together with the trimmed score, the
 * record id, the student's user id and the category id. Saving first passes through write(), and
 * the screen closes only when the server answers "200".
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
import com.selvirio.yanzhushou.model.StudentInfoBean;
import com.selvirio.yanzhushou.model.WordBean;
import com.selvirio.yanzhushou.tool.HankkinUtils;
import com.selvirio.yanzhushou.tool.XutilsHttp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WordInfoActivity extends BaseActivity {
    @BindView(R.id.tv_back)
    TextView tv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.btn_keep)
    Button btn_keep;
    @BindView(R.id.tv_categoryName)
    TextView tv_categoryName;
    @BindView(R.id.et_participate)
    TextView et_participate;
    @BindView(R.id.et_score)
    EditText et_score;
    /**
     * Both are read from the intent extras in initData and are needed by the save handler, which
     * takes the record id and category id from mWordBean and the user id from mStudent.
     */
    StudentInfoBean mStudent;
    WordBean mWordBean;
    private OptionsPickerView participatePicker;
    /**
     * Holds the picker rows. The picker's selected index is used as a position in this list, so
     * the order of the entries added in initData decides which id a row returns.
     */
    private List<CardBean> participateItem = new ArrayList<>();
    /**
     * Holds the participation code that is sent on save. It starts as the record's stored value
     * and is replaced by the picked item's id, "1" or "0", when the user confirms a choice.
     */
    private String participateType;

    @Override
    protected int initLayout() {
        return R.layout.activity_word_info;
    }

    @Override
    protected void initView() {
        tv_title.setText("单词听写记录");
        btn_keep.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // write() shows its own toast and returns false for any other role, so nothing is
                // sent in that case.
                if (write()) {
                    String participate = participateType;
                    String score = et_score.getText().toString().trim();
                    httpUpdateListen(
                            mWordBean.getEnglishListenRecord().getEnglishListenRecordId(),
                            participate, //是否参与,1参与，0不参与
                            score,  //分数
                            mStudent.getUserId(),
                            mWordBean.getCategoryId()
                    );
                }
            }
        });
        // Builds the picker here so that participatePicker is already set when the participation
        // view's click handler below calls show().
        initParticipatePicker();
        et_participate.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                participatePicker.show();
            }
        });
    }

    @Override
    protected void initData() {
        mWordBean = (WordBean)getIntent().getSerializableExtra("WordBean");
        mStudent = (StudentInfoBean)getIntent().getSerializableExtra("student");
        tv_categoryName.setText(mWordBean.getCategoryName());
        // Only the exact value "1" shows "是". Any other value, such as "0", shows "否".
        if (mWordBean.getEnglishListenRecord().getParticipate().equals("1")) {
            et_participate.setText("是");
        }else {
            et_participate.setText("否");
        }
        // Index 0 maps to id "1" and index 1 maps to id "0". The picker's options1 is a position
        // in this order.
        participateItem.add(new CardBean("1","是"));
        participateItem.add(new CardBean("0","否"));
        // Starts from the stored value so that saving without opening the picker sends the
        // participation unchanged.
        participateType = mWordBean.getEnglishListenRecord().getParticipate();
        et_score.setText(mWordBean.getEnglishListenRecord().getScore());
    }

    private void initParticipatePicker() {//条件选择器初始化
        participatePicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = participateItem.get(options1).getPickerViewText();
                // For example, choosing the second row gives options1 = 1, so the view shows "否"
                // and participateType becomes "0".
                et_participate.setText(tx);
                participateType = participateItem.get(options1).getId();
            }
        }).setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
            @Override
            public void customLayout(View v) {
                final TextView tv_finish = v.findViewById(R.id.tv_finish);
                TextView tv_add = v.findViewById(R.id.tv_add);
                ImageView iv_cancel = v.findViewById(R.id.iv_cancel);
                tv_finish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // returnData hands the current wheel position to the
                        // OnOptionsSelectListener above, which updates the text and
                        // participateType before the dialog closes.
                        participatePicker.returnData();
                        participatePicker.dismiss();
                    }
                });
                iv_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Closes the dialog without calling returnData, so the shown text and
                        // participateType keep their previous values.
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
                .isDialog(true)
                .setOutSideCancelable(false)
                .build();
        // Sets a single-level list, so only options1 is meaningful in the select callback.
        participatePicker.setPicker(participateItem);
    }

    /**
     * 更新单词听写记录
     */
    private void httpUpdateListen(String englishListenRecordId, String participate, String score, String userId, String categoryId) {
        // The keys are the parameter names sent with the PUT request. All five values come
        // straight from the caller.
        Map<String,String> map = new HashMap<>();
        map.put("englishListenRecordId",englishListenRecordId);
        map.put("participate",participate);
        map.put("score",score);
        map.put("userId",userId);
        map.put("categoryId",categoryId);
        XutilsHttp.getInstance().put("http://app.school.example/api/app/student/updateEnglishListenRecord", map, new XutilsHttp.XCallBack() {
            @Override
            public void onResponse(String response) {
                // Only the exact body "200" counts as success, and success shows a toast and
                // closes the screen. Any other body is ignored, and a failure shows the error
                // text.
                if(response.equals("200")){
                    HankkinUtils.showLToast(mContext, "更新成功");
                    finish();
                }
            }

            @Override
            public void onFail(String ex) {
                HankkinUtils.showLToast(mContext, ex);
            }
        });
    }

    @OnClick(R.id.tv_back)
    public void tvBack(View view) {//返回
        finish();
    }

    /**
     * 判断老师修改 其他角色不可修改
     */
    private boolean write(){
        // mUser comes from the base class. Only the role code "role_class_user" is allowed to
        // edit, and every other role is refused with a toast.
        if (mUser.getRoleCode().equals("role_class_user")) {
            return true;
        }else {
            HankkinUtils.showLToast(mContext,"您没有权限修改该内容");
            return false;
        }
    }
}
