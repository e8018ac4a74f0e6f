/*
 * Shows one student's attendance record. On each start it fetches the record for the student
 * passed in the intent, flattens its groups and categories into header and item rows for
 * AttendanceListAdapter, and sets three book-receipt toggles from the response. The toggles change
 * only local flag strings. The save button sends those flags, with the loaded openCourse and
 * record id, in an update request that closes the screen on success. The top-right icon opens a
 * sheet that adds a new group to the loaded record, and tapping a row opens AddAttendanceActivity
 * with the student and that row.
 */
package com.pridetia.teacher.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.pridetia.teacher.BaseActivity;
import com.pridetia.teacher.R;
import com.pridetia.teacher.adapter.AttendanceListAdapter;
import com.pridetia.teacher.model.AttendancModel;
import com.pridetia.teacher.model.AttendanceBean;
import com.pridetia.teacher.model.StudentInfoBean;
import com.pridetia.teacher.tool.HankkinUtils;
import com.pridetia.teacher.tool.XutilsHttp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AttendanceListActivity extends BaseActivity {
    @BindView(R.id.tv_back)
    TextView tv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_right)
    ImageView iv_right;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    AttendanceListAdapter mAdapter;

    @BindView(R.id.btn_keep)
    Button btn_keep;
    @BindView(R.id.tv_openCourse)
    TextView tv_openCourse;
    @BindView(R.id.tv_baseBook)
    TextView tv_baseBook;
    @BindView(R.id.tv_strengthenBook)
    TextView tv_strengthenBook;
    @BindView(R.id.tv_sprintBook)
    TextView tv_sprintBook;
    /**
     * Receipt flags kept as strings, where "1" means received. The toggles flip baseBook,
     * strengthenBook and sprintBook, and the save button sends all four; openCourse is only ever
     * set from the loaded record.
     */
    String openCourse, baseBook, strengthenBook, sprintBook;

    /**
     * Student whose record is shown, read from the "student" extra. Its userId is needed both to
     * load the record and to save it.
     */
    StudentInfoBean mStudent;
    /**
     * Last record parsed by httpAttendance, null until the first load succeeds. Saving and adding
     * a group both check it first and do nothing while it is null.
     */
    AttendancModel mAttendancModel;
    /**
     * Flattened rows: one type 1 header per group, followed by one type 2 row for each category in
     * that group.
     */
    List<AttendanceBean> dataList = new ArrayList<>();

    @Override
    protected int initLayout() {
        return R.layout.activity_attendance_list;
    }

    @Override
    protected void initView() {
        tv_title.setText("考情记录");

        mAdapter = new AttendanceListAdapter(mContext);
        // httpAttendance refills dataList in place and then only calls notifyDataSetChanged; it
        // never calls setDataList again.
        mAdapter.setDataList(dataList);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(mAdapter);

        iv_right.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                showBottomSheetDialog();
            }
        });

        mAdapter.setOnItemClickListener(new AttendanceListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                // The row at pos may be a header or a category row, and either is passed as it is,
                // together with the student.
                Bundle bundle = new Bundle();
                bundle.putSerializable("student", mStudent);
                bundle.putSerializable("AttendanceBean", dataList.get(pos));
                startActivity(AddAttendanceActivity.class, bundle);
            }
        });
        btn_keep.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // write() runs first, so a user without the role gets its toast even before any
                // record has loaded. The null check then skips the request when nothing has loaded
                // yet.
                if (write() && mAttendancModel != null) {
                    httpUpdateAttendance(mAttendancModel.getId(), openCourse, baseBook, strengthenBook, sprintBook, mStudent.getUserId());
                }
            }
        });

        tv_baseBook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A flag of "1" becomes "0" and gets the not-received look (green, white text).
                // Anything else, including null before a load, becomes "1" and gets the received
                // look (grey). Only the field and the view change; nothing is sent until save.
                if ("1".equals(baseBook)) {
                    baseBook = "0";
                    tv_baseBook.setText(R.string.no_received);
                    tv_baseBook.setBackgroundResource(R.drawable.button_fillet_green);
                    tv_baseBook.setTextColor(getResources().getColor(R.color.white));
                } else {
                    baseBook = "1";
                    tv_baseBook.setText(R.string.received);
                    tv_baseBook.setBackgroundResource(R.drawable.button_fillet_grey);
                    tv_baseBook.setTextColor(getResources().getColor(R.color.textcolor));
                }
            }
        });
        // Same toggle as the base book, applied to strengthenBook.
        tv_strengthenBook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if ("1".equals(strengthenBook)) {
                    strengthenBook = "0";
                    tv_strengthenBook.setText(R.string.no_received);
                    tv_strengthenBook.setBackgroundResource(R.drawable.button_fillet_green);
                    tv_strengthenBook.setTextColor(getResources().getColor(R.color.white));
                } else {
                    strengthenBook = "1";
                    tv_strengthenBook.setText(R.string.received);
                    tv_strengthenBook.setBackgroundResource(R.drawable.button_fillet_grey);
                    tv_strengthenBook.setTextColor(getResources().getColor(R.color.textcolor));
                }
            }
        });
        // Same toggle as the base book, applied to sprintBook.
        tv_sprintBook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if ("1".equals(sprintBook)) {
                    sprintBook = "0";
                    tv_sprintBook.setText(R.string.no_received);
                    tv_sprintBook.setBackgroundResource(R.drawable.button_fillet_green);
                    tv_sprintBook.setTextColor(getResources().getColor(R.color.white));
                } else {
                    sprintBook = "1";
                    tv_sprintBook.setText(R.string.received);
                    tv_sprintBook.setBackgroundResource(R.drawable.button_fillet_grey);
                    tv_sprintBook.setTextColor(getResources().getColor(R.color.textcolor));
                }
            }
        });
    }

    @Override
    protected void initData() {
        // Null if the extra is absent, in which case onStart never loads and the list stays empty.
        mStudent = (StudentInfoBean) getIntent().getSerializableExtra("student");
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Loading here rather than once reruns it every time the screen returns to the front, such
        // as after coming back from AddAttendanceActivity. pageNum and pageSize are the fields
        // inherited from BaseActivity.
        if (mStudent != null && mStudent.getUserId() != null) {
            httpAttendance(mStudent.getUserId(), pageNum, pageSize);
        }
    }

    /**
     * Fetches the record with a GET and rebuilds both the receipt toggles and the row list from
     * the parsed response.
     */
    private void httpAttendance(String userId, int pageNum, int pageSize) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("userId", userId);
        params.put("pageNum", pageNum + "");
        params.put("pageSize", pageSize + "");
        XutilsHttp.getInstance().get("https://teacher.school.example/api/app/student/findAttendanceRecordDetailByUserId", params, new XutilsHttp.XCallBack() {
            @Override
            public void onResponse(String result) {
                // A bare "200" result is taken to carry no record and leaves everything unchanged;
                // any other result is parsed as an AttendancModel JSON body.
                if (!result.equals("200")) {
                    mAttendancModel = new Gson().fromJson(result, AttendancModel.class);
                    // The flags are copied into fields so the toggles and the save button work
                    // from them. The views below show "1" as received and any other value as not
                    // received.
                    openCourse = mAttendancModel.getOpenCourse();
                    baseBook = mAttendancModel.getBaseBook();
                    strengthenBook = mAttendancModel.getStrengthenBook();
                    sprintBook = mAttendancModel.getSprintBook();
                    if (mAttendancModel.getBaseBook().equals("1")) {
                        tv_baseBook.setText(R.string.received);
                        tv_baseBook.setBackgroundResource(R.drawable.button_fillet_grey);
                        tv_baseBook.setTextColor(getResources().getColor(R.color.textcolor));
                    } else {
                        tv_baseBook.setText(R.string.no_received);
                        tv_baseBook.setBackgroundResource(R.drawable.button_fillet_green);
                        tv_baseBook.setTextColor(getResources().getColor(R.color.white));
                    }
                    if (mAttendancModel.getStrengthenBook().equals("1")) {
                        tv_strengthenBook.setText(R.string.received);
                        tv_strengthenBook.setBackgroundResource(R.drawable.button_fillet_grey);
                        tv_strengthenBook.setTextColor(getResources().getColor(R.color.textcolor));
                    } else {
                        tv_strengthenBook.setText(R.string.no_received);
                        tv_strengthenBook.setBackgroundResource(R.drawable.button_fillet_green);
                        tv_strengthenBook.setTextColor(getResources().getColor(R.color.white));
                    }
                    if (mAttendancModel.getSprintBook().equals("1")) {
                        tv_sprintBook.setText(R.string.received);
                        tv_sprintBook.setBackgroundResource(R.drawable.button_fillet_grey);
                        tv_sprintBook.setTextColor(getResources().getColor(R.color.textcolor));
                    } else {
                        tv_sprintBook.setText(R.string.no_received);
                        tv_sprintBook.setBackgroundResource(R.drawable.button_fillet_green);
                        tv_sprintBook.setTextColor(getResources().getColor(R.color.white));
                    }

                    // Clearing before refilling keeps repeated loads, one per onStart, from
                    // duplicating rows. Example: two groups with 2 and 0 categories give 4 rows,
                    // in the order header, item, item, header.
                    if (dataList.size() > 0) dataList.clear();
                    for (AttendancModel.AttendanceGroup group : mAttendancModel.getAttendanceGroups()) {
                        AttendanceBean bean1 = new AttendanceBean();
                        bean1.setType(1);
                        bean1.setGroupId(group.getGroupId());
                        bean1.setGroupName(group.getGroupName());
                        dataList.add(bean1);
                        // A group whose category list is null still contributes its header row.
                        if (group.getAttendanceCategories() != null) {
                            for (AttendancModel.AttendanceCategorie mCategorie : group.getAttendanceCategories()) {
                                AttendanceBean bean2 = new AttendanceBean();
                                bean2.setType(2);
                                bean2.setGroupId(group.getGroupId());
                                bean2.setCategoryName(mCategorie.getCategoryName());
                                bean2.setAttendanceTime(mCategorie.getAttendanceTime());
                                bean2.setCategoryId(mCategorie.getCategoryId());
                                bean2.setAttendanceRecordDetailVo(mCategorie.getAttendanceRecordDetailVo());
                                dataList.add(bean2);
                            }
                        }
                    }
                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFail(String mess) {
                HankkinUtils.showLToast(mContext, mess);
            }
        });
    }

    /**
     * POSTs a new group named name under the given record. A "200" result shows a toast and closes
     * the screen; any other result is ignored.
     */
    private void httpAttendanceGroup(String id, String name, String attendanceRecordId) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("id", id);
        params.put("name", name);
        params.put("attendanceRecordId", attendanceRecordId);
        XutilsHttp.getInstance().post("https://teacher.school.example/api/app/student/addAttendanceGroup", params, new XutilsHttp.XCallBack() {
            @Override
            public void onResponse(String result) {
                if (result.equals("200")) {
                    HankkinUtils.showLToast(mContext, "添加成功");
                    finish();
                }
            }

            @Override
            public void onFail(String mess) {
                HankkinUtils.showLToast(mContext, mess);
            }
        });
    }

    /**
     * PUTs the record's flags for the student. Only the literal "200" result shows a toast and
     * finishes; any other result does nothing, and failures show up only as onFail's message.
     */
    private void httpUpdateAttendance(String id, String openCourse, String baseBook, String strengthenBook, String sprintBook, String userId) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("id", id);
        params.put("openCourse", openCourse);
        params.put("baseBook", baseBook);
        params.put("strengthenBook", strengthenBook);
        params.put("sprintBook", sprintBook);
        params.put("userId", userId);
        XutilsHttp.getInstance().put("https://teacher.school.example/api/app/student/updateAttendanceRecordById", params, new XutilsHttp.XCallBack() {
            @Override
            public void onResponse(String result) {
                if (result.equals("200")) {
                    HankkinUtils.showLToast(mContext, "更新成功");
                    finish();
                }
            }

            @Override
            public void onFail(String mess) {
                HankkinUtils.showLToast(mContext, mess);
            }
        });
    }

    /**
     * Builds a bottom sheet from dialog_add_title. Its confirm button sends the trimmed text as
     * the name of a new group.
     */
    private void showBottomSheetDialog() {
        // 动态引入自定义布局
        final BottomSheetDialog dialog = new BottomSheetDialog(this);
        View bottomSheetView = LayoutInflater.from(this).inflate(R.layout.dialog_add_title, null);
        Button tv_sure = bottomSheetView.findViewById(R.id.tv_sure);
        TextView tv_reason = bottomSheetView.findViewById(R.id.tv_reason);
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String reason = tv_reason.getText().toString().trim();
                // The sheet closes on confirm whether or not a request was sent, so with no record
                // loaded the text is dropped. Setting it below as not cancelable on outside touch
                // means confirm is the way it is meant to close.
                if (mAttendancModel != null) {
                    httpAttendanceGroup("", reason, mAttendancModel.getId());
                }
                dialog.dismiss();
            }
        });
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(bottomSheetView);
        dialog.show();
    }

    @OnClick({R.id.tv_back})
    public void tvBack(View v) {
        // The ViewBinding routes tv_back clicks here; the switch has a single case.
        switch (v.getId()) {
            case R.id.tv_back:
                finish();
                break;
        }
    }

    // Only class users and supervisors may edit the record
    private boolean write() {
        // Any other role gets a permission toast and false, so the save click sends nothing.
        boolean isX = false;
        if (mUser.getRoleCode().equals("role_class_user") || mUser.getRoleCode().equals("role_supervisor")) {
            isX = true;
        } else {
            HankkinUtils.showLToast(mContext, "您没有权限修改该内容");
        }
        return isX;
    }


}
