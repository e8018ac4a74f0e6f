/*
 * Lets a student's class change be requested in three steps: pick a head teacher, pick one of that
 * teacher's classes, then submit. initData reads the student from the "student" intent extra and
 * loads the teacher list into mTeacherBeans. Choosing a teacher in teacherPicker fetches that
 * teacher's classes into mClassBeans. Choosing a class in classPicker sets classId, which btn_add
 * requires before it posts the change. Both pickers are built in initView over the same list
 * objects that the network callbacks later fill in place, and the record button forwards the same
 * student to ShiftRecordsActivity.
 */
package com.selvirio.yanzhushou.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.selvirio.yanzhushou.BaseActivity;
import com.selvirio.yanzhushou.MainActivity;
import com.selvirio.yanzhushou.R;
import com.selvirio.yanzhushou.model.ClassBean;
import com.selvirio.yanzhushou.model.StudentInfoBean;
import com.selvirio.yanzhushou.model.TeacherBean;
import com.selvirio.yanzhushou.tool.XutilsHttp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShiftChangeActivity extends BaseActivity {
    @BindView(R.id.et_teacher)
    TextView et_teacher;
    @BindView(R.id.tv_class)
    TextView tv_class;
    @BindView(R.id.btn_add)
    Button btn_add;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    /**
     * Passed to teacherPicker.setPicker in initView and appended to by listTeacher; the teacher
     * picker's selection callback indexes into this list.
     */
    private List<TeacherBean> mTeacherBeans = new ArrayList<>();//任课老师的list
    /**
     * Cleared and refilled on every teacher choice, so it holds only the classes of the latest
     * chosen teacher. While it is empty, tapping the class row shows a prompt instead of the
     * picker.
     */
    private List<ClassBean> mClassBeans = new ArrayList<>();//班级的list
    private OptionsPickerView teacherPicker;//选择老师的pickview
    /**
     * User id of the chosen teacher, sent as clazzUserId when loading that teacher's classes.
     */
    private String teacher;
    private OptionsPickerView classPicker;//选择班级的pickview
    /**
     * Set from the chosen class entry. It stays null until a class is picked, and btn_add refuses
     * to submit while it is null.
     */
    private String classId;
    /**
     * Read from the "student" extra in initData; its user id is the one submitted, and the whole
     * bean is forwarded to the records screen.
     */
    StudentInfoBean mStudent;

    @Override
    protected int initLayout() {
        return R.layout.activity_shift_change;
    }

    @Override
    protected void initView() {
        // Both pickers are created over the lists as they stand now; later selections index into
        // whatever those lists hold at the time of the choice.
        initTeacherPicker();
        initClassPicker();
        tv_title.setText("换班申请");
        tv_right.setVisibility(View.VISIBLE);
        tv_right.setText("换班记录");
    }

    @Override
    protected void initData() {
        // The lines below dereference mStudent at once, so the activity must be started with a
        // StudentInfoBean under "student", or they throw a NullPointerException.
        mStudent = (StudentInfoBean) getIntent().getSerializableExtra("student");
        tv_title.setText("换班申请");
        tv_phone.setText(mStudent.getPhone());
        tv_name.setText(mStudent.getName());
        // Only teachers are loaded up front; classes depend on which teacher is chosen.
        listTeacher();
    }

    @OnClick({R.id.tv_back, R.id.et_teacher, R.id.tv_class, R.id.btn_add, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.et_teacher://选择老师
                teacherPicker.show();
                break;
            case R.id.tv_class://选择班级
                // The class list stays empty until a teacher has been chosen and the class request
                // has returned entries, which is why the prompt asks for a head teacher first.
                if (mClassBeans.size() > 0) {
                    classPicker.show();
                } else {
                    showToast("请先选择班主任");
                }
                break;
            case R.id.btn_add://提交申请
                if (classId != null) {
                    changeClazz(classId, mStudent.getUserId());
                } else {
                    showToast("请先选择班级");
                }
                break;
            case R.id.tv_right://记录
                // The student goes under "student", the same key ShiftRecordsActivity.initData
                // reads.
                Bundle bundle = new Bundle();
                bundle.putSerializable("student", mStudent);
                startActivity(ShiftRecordsActivity.class, bundle);
                break;
        }
    }

    /**
     * 获取教师信息
     */
    private void listTeacher() {
        showLoadingDialog();
        HashMap<String, String> map = new HashMap<>();
        XutilsHttp.getInstance().get("http://school.example/api/app/zhClazz/v3/listTeacher", map, new XutilsHttp.XCallBack() {
            @Override
            public void onResponse(String result) {
                // The reply is parsed as a JSON array of teachers unless it is exactly "200" or
                // empty, which both mean there is no list. Parsed entries are appended without
                // clearing, unlike the class list.
                if (!result.equals("200") && !result.equals("")) {
                    List<TeacherBean> bean = new Gson().fromJson(result, new TypeToken<List<TeacherBean>>() {
                    }.getType());
                    mTeacherBeans.addAll(bean);
                }
                // The loading dialog opened at the start is closed on both the success and the
                // failure path.
                dimissDialog();
            }

            @Override
            public void onFail(String err) {
                dimissDialog();
                showToast(err);
            }
        });
    }

    /**
     * 根据教师信息查询班级
     */
    private void listClazzByUserId(String userId) {
        showLoadingDialog();
        Map<String, String> params = new HashMap<>();
        params.put("clazzUserId", userId);
        XutilsHttp.getInstance().get("http://school.example/api/app/zhClazz/listClazzByUserId", params, new XutilsHttp.XCallBack() {
            @Override
            public void onResponse(String result) {
                // The list is cleared before parsing, so a "200" or empty reply leaves it empty
                // rather than still holding the previous teacher's classes.
                mClassBeans.clear();
                if (!result.equals("200") && !result.equals("")) {
                    List<ClassBean> bean = new Gson().fromJson(result, new TypeToken<List<ClassBean>>() {
                    }.getType());
                    mClassBeans.addAll(bean);
                }
                dimissDialog();
            }

            @Override
            public void onFail(String err) {
                dimissDialog();
                showToast(err);
            }
        });
    }

    //换班接口
    private void changeClazz(String clazzId, String stuId) {
        showLoadingDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("clazzId", clazzId);
        params.put("userId", stuId);
        XutilsHttp.getInstance().post("http://school.example/api/app/zhClazz/changeClazz", params, new XutilsHttp.XCallBack() {
            @Override
            public void onResponse(String result) {
                // For this call "200" is the success reply and leads to MainActivity; any other
                // string is shown to the user as the message.
                if (result.equals("200")) {
                    showToast("换班申请提交成功");
                    dimissDialog();
                    startActivity(MainActivity.class);
                } else {
                    showToast(result);
                    dimissDialog();
                }
            }

            @Override
            public void onFail(String err) {
                dimissDialog();
                showToast(err);
            }
        });
    }

    //选择老师的pickview
    private void initTeacherPicker() {
        teacherPicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int optionsPositionData, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                if (optionsPositionData < 0 || optionsPositionData >= mTeacherBeans.size()) {
                    // Returns without any change when the index falls outside mTeacherBeans. For
                    // example, index 0 with the list still empty (size 0) fails the check, so
                    // nothing is read past the end and no class request is sent.
                    return;
                }
                String tx = mTeacherBeans.get(optionsPositionData).getPickerViewText();
                et_teacher.setText(tx);
                // The teacher's user id, not the display text, is what drives the class query
                // below.
                teacher = mTeacherBeans.get(optionsPositionData).getUserId();
                //根据老师查询班级信息
                listClazzByUserId(teacher);
            }
        }).setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {

            @Override
            public void customLayout(final View pickerView) {
                final TextView tv_finish = pickerView.findViewById(R.id.tv_finish);
                final TextView tv_add = pickerView.findViewById(R.id.tv_add);
                ImageView iv_cancel = pickerView.findViewById(R.id.iv_cancel);
                tv_finish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // returnData triggers onOptionsSelect with the current wheel position
                        // before the dialog closes. Dismissing alone, as the cancel icon does,
                        // keeps the previous choice.
                        teacherPicker.returnData();
                        teacherPicker.dismiss();
                    }
                });
                iv_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        teacherPicker.dismiss();
                    }
                });
                tv_add.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
            }
        }).isDialog(true).setOutSideCancelable(false).build();
        // The teacher wheel is given mTeacherBeans here; the selection callback reads entries from
        // that same list.
        teacherPicker.setPicker(mTeacherBeans);
    }

    //选择班级的picerview
    private void initClassPicker() {
        classPicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int optionsPositionData, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = mClassBeans.get(optionsPositionData).getPickerViewText();
                tv_class.setText(tx);
                // The chosen entry's getUserId value becomes classId, which changeClazz sends as
                // clazzId.
                classId = mClassBeans.get(optionsPositionData).getUserId();
            }
        }).setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {

            @Override
            public void customLayout(final View pickerView) {
                final TextView tv_finish = pickerView.findViewById(R.id.tv_finish);
                final TextView tv_add = pickerView.findViewById(R.id.tv_add);
                ImageView iv_cancel = pickerView.findViewById(R.id.iv_cancel);
                tv_finish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The same confirm and cancel pattern as the teacher picker: confirm
                        // reports the selection, cancel only closes.
                        classPicker.returnData();
                        classPicker.dismiss();
                    }
                });
                iv_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        classPicker.dismiss();
                    }
                });
                tv_add.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
            }
        }).isDialog(true).setOutSideCancelable(false).build();
        // Backed by mClassBeans, which listClazzByUserId clears and refills for each teacher
        // choice.
        classPicker.setPicker(mClassBeans);
    }

}
