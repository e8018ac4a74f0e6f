/*
 * Shows the attendance hub for one class, with its id and display name taken from the launching
 * Intent. The admin and record buttons open their screens with the class id. The attendance button
 * first checks the user's role, then opens a dialog picker with four sessions. Confirming a
 * session opens CheckWorkInfoActivity with the class id, the session's type code, its label and
 * the class name.
 */
package com.selvirio.yanzhushou.activity;

import android.content.Intent;
import android.view.View;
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
import com.selvirio.yanzhushou.model.TeacherBean;
import com.selvirio.yanzhushou.tool.HankkinUtils;

import java.util.ArrayList;
import java.util.List;

public class CheckWorkActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;
    /**
     * Rows appear in the picker in list order, so the position of each entry added in initData is
     * the index the select listener receives.
     */
    private List<TeacherBean> sessionItems = new ArrayList<>();
    private OptionsPickerView sessionPicker;
    /**
     * Both are read in initData and only forwarded in Intents; they stay null if the launching
     * Intent lacked the extras.
     */
    String classId;
    String clazzOfflineName;
    @Override
    protected int initLayout() {
        return R.layout.activity_check_work;
    }

    @Override
    protected void initView() {
        // The picker is handed the sessionItems list object itself, and the session entries are
        // added to it in initData.
        initSessionPicker();
    }

    @Override
    protected void initData() {
     classId = getIntent().getStringExtra("classId");
     clazzOfflineName = getIntent().getStringExtra("title");
     tv_title.setText(clazzOfflineName);
        // Example: choosing the second row gives options1 = 1, which yields type code "morning"
        // and the second label as the next title.
        sessionItems.add(new TeacherBean("早读考勤", "morningRead"));
        sessionItems.add(new TeacherBean("上午考勤", "morning"));
        sessionItems.add(new TeacherBean("下午考勤", "afternoon"));
        sessionItems.add(new TeacherBean("晚自习考勤", "night"));


    }


    /**
     * ButterKnife routes clicks on all four views to this one handler, and the switch tells them
     * apart by view id.
     */
    @OnClick({R.id.iv_admin, R.id.iv_attendance, R.id.iv_record, R.id.tv_back})
    public void onViewClicked(View view) {
        Intent it;
        switch (view.getId()) {
            case R.id.iv_admin:
                it = new Intent(mContext, WorkAdminActivity.class);
                it.putExtra("classId", classId);
                startActivity(it);
                break;
            case R.id.iv_attendance:
                // The picker opens only when write() allows it; otherwise write() has already
                // shown a toast and nothing opens.
                if(write()){
               sessionPicker.show();
               }
                break;
            case R.id.iv_record:
                it = new Intent();
                it.setClass(mContext, WorkRecordActivity.class);
                it.putExtra("classId", classId);
                startActivity(it);
                break;
            case R.id.tv_back:
                finish();
                break;
        }
    }


    /**
     * The dialog uses a custom layout. Touches outside it are ignored, so only the finish text or
     * the cancel icon closes it.
     */
    private void initSessionPicker() {
        //条件选择器
        sessionPicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 is an index into sessionItems. getUserId() gives the attendance type
                // code, and getName() becomes the next screen's title.
                Intent it = new Intent();
                it.setClass(mContext, CheckWorkInfoActivity.class);
                it.putExtra("classId",classId);
                it.putExtra("attendanceType",sessionItems.get(options1).getUserId());
                it.putExtra("title",sessionItems.get(options1).getName());
                it.putExtra("clazzOfflineName",clazzOfflineName);
                startActivity(it);

            }
        })
                .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tv_finish = v.findViewById(R.id.tv_finish);
                        final TextView tv_add = v.findViewById(R.id.tv_add);
                        ImageView iv_cancel = v.findViewById(R.id.iv_cancel);
                        tv_finish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData hands the wheel's current selection to the
                                // OnOptionsSelectListener above, which starts the next screen;
                                // dismiss then closes the dialog.
                                sessionPicker.returnData();
                                sessionPicker.dismiss();
                            }
                        });
                        iv_cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                sessionPicker.dismiss();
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
        // A single list gives a single wheel, so option2 and options3 in the select listener carry
        // no meaning here.
        sessionPicker.setPicker(sessionItems);
    }
    /**
     * Returns true only when the current user's role code equals "role_class_user"; any other role
     * gets a long toast and false.
     */
    private boolean write() {
        boolean b;
        if(mUser.getRoleCode().equals("role_class_user")){
            b=true;
        }else {
            HankkinUtils.showLToast(mContext,"您没有权限修改该内容");
            b=false;
        }
        return b;
    }
}
