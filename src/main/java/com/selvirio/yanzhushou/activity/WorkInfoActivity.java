/*
 * Shows one class's attendance for a single date and session: a header listing absent, late and
 * on-leave names, and a scrollable roster where each student can be marked. initView wires the
 * adapter and reads classId, attendanceType and attendanceDate from the launching intent. initData
 * then sends two independent GET requests, one filling the header and one filling the roster. A
 * roster item click posts a status change through doAttendance, using the same class id and
 * session type.
 */
package com.selvirio.yanzhushou.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.selvirio.yanzhushou.BaseActivity;
import com.selvirio.yanzhushou.R;
import com.selvirio.yanzhushou.adapter.WorkInfoAdapter;
import com.selvirio.yanzhushou.lib_mgson.MGson;
import com.selvirio.yanzhushou.model.StudentWorkBean;
import com.selvirio.yanzhushou.model.WorkRecor;
import com.selvirio.yanzhushou.tool.HankkinUtils;
import com.selvirio.yanzhushou.tool.XutilsHttp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WorkInfoActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_absenteeism)
    TextView tv_absenteeism;
    @BindView(R.id.tv_late)
    TextView tv_late;
    @BindView(R.id.tv_leave)
    TextView tv_leave;
    /**
     * Shared with the adapter by reference, so the callbacks change this list in place and then
     * notify the adapter instead of giving it a new list.
     */
    List<StudentWorkBean> dataList = new ArrayList<>();
    WorkInfoAdapter mAdapter;
    String classId;
    String attendanceType;//类型 早读:morningRead 上午:morning 下午:afternoon 晚自习:night
    String attendanceDate;//考勤日期


    @Override
    protected void initView() {
        mAdapter = new WorkInfoAdapter(mContext);
        mAdapter.setDataList(dataList);
        mAdapter.setIsCheck(false);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(mAdapter);
        // The listener reads classId and attendanceType when a click happens, not when it is
        // registered, so assigning them on the lines below still reaches doAttendance.
        mAdapter.setOnItemClickListener(new WorkInfoAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, String status, String userId) {
                doAttendance(userId, status, classId ,attendanceType);
            }
        });
        classId = getIntent().getStringExtra("classId");
        attendanceType = getIntent().getStringExtra("attendanceType");
        attendanceDate = getIntent().getStringExtra("attendanceDate");
        // The intent must carry attendanceType; any value other than the four checked here leaves
        // tv_title unchanged.
        if (attendanceType.equals("morningRead")) {
            tv_title.setText(attendanceDate + " " + "早读考勤记录");
        }else if (attendanceType.equals("morning")) {
            tv_title.setText(attendanceDate + " " + "上午考勤记录");
        }else if (attendanceType.equals("afternoon")) {
            tv_title.setText(attendanceDate + " " + "下午考勤记录");
        }else if (attendanceType.equals("night")) {
            tv_title.setText(attendanceDate + " " + "晚自习考勤记录");
        }

    }

    @Override
    protected void initData() {
        // The two requests run independently, so the header and the roster can fill in either
        // order.
        findClazzStudentAttendanceRecordOfflineDetail(classId,attendanceType,attendanceDate);
        // Asks for up to 300 students in a single page, with the page number taken from pageNum.
        listClazzStudentOfflinesById(classId, pageNum, 300, attendanceType);

    }


    @Override
    protected int initLayout() {
        return R.layout.activity_work_info;
    }

    @OnClick({R.id.tv_back})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_back) {
            finish();
        }

    }

    //根据日期考勤详情(联网)
    private void findClazzStudentAttendanceRecordOfflineDetail(String clazzOfflineId, String attendanceType, String attendanceDate) {
        Map<String, String> map = new HashMap<>();
        map.put("clazzOfflineId", clazzOfflineId);
        map.put("attendanceType", attendanceType);
        map.put("attendanceDate", attendanceDate);
        XutilsHttp.getInstance().get("http://api.school.example/api/app/offlineAttendance/findClazzStudentAttendanceRecordOfflineDetail", map, new XutilsHttp.XCallBack() {
            @Override
            public void onResponse(String response) {
                // A reply of exactly "200" carries no record body here and is skipped, leaving the
                // header TextViews as they were.
                if (!response.equals("200")) {
                    // Parsed with MGson into WorkRecor, which supplies three string lists: the
                    // absent, late and on-leave names.
                    WorkRecor studentWorkBean = MGson.newGson().fromJson(response, WorkRecor.class);


                    // Joins the names with commas, so ["A","B","C"] becomes "A,B,C"; because the
                    // emptiness of the running string picks the branch, leading empty entries
                    // vanish, and ["","B"] gives "B".
                    String absenteeism = "";
                    for (int i = 0; i < studentWorkBean.getAbsenteeism().size(); ++i) {
                        if (TextUtils.isEmpty(absenteeism)) {
                            absenteeism = studentWorkBean.getAbsenteeism().get(i);
                        } else {
                            absenteeism = absenteeism + "," + studentWorkBean.getAbsenteeism().get(i);
                        }
                    }
                    tv_absenteeism.setText(absenteeism);

                    // Same comma join as above, applied to the late list.
                    String late = "";
                    for (int i = 0; i < studentWorkBean.getLate().size(); ++i) {
                        if (TextUtils.isEmpty(late)) {
                            late = studentWorkBean.getLate().get(i);
                        } else {
                            late = late + "," + studentWorkBean.getLate().get(i);
                        }
                    }
                    tv_late.setText(late);

                    // Same comma join again, applied to the on-leave list.
                    String leave = "";
                    for (int i = 0; i < studentWorkBean.getLeave().size(); ++i) {
                        if (TextUtils.isEmpty(leave)) {
                            leave = studentWorkBean.getLeave().get(i);
                        } else {
                            leave = leave + "," + studentWorkBean.getLeave().get(i);
                        }
                    }
                    tv_leave.setText(leave);


                }
            }

            @Override
            public void onFail(String response) {
                // A failure only shows the message as a long toast, and the header stays as it
                // was.
                HankkinUtils.showLToast(mContext, response);

            }
        });


    }

    //查询学生离线签到详细列表 (联网)
    private void listClazzStudentOfflinesById(String clazzOfflineId, int pageNum, int pageSize, String attendanceType) {
        Map<String, String> map = new HashMap<>();
        map.put("clazzOfflineId", clazzOfflineId);
        map.put("attendanceType", attendanceType);
        map.put("pageNum", "" + pageNum);
        map.put("pageSize", "" + pageSize);
        map.put("attendanceDate", attendanceDate);
        XutilsHttp.getInstance().get("http://api.school.example/api/app/offlineAttendance/listClazzStudentOfflinesById", map, new XutilsHttp.XCallBack() {
            @Override
            public void onResponse(String response) {
                // Skips both the "200" reply and an empty body, since neither is a student list.
                if (!response.equals("200")&&!response.equals("")) {
                    // Only the first page clears the list, so any later page appends after the
                    // rows already shown.
                    if (pageNum == 1) {
                        dataList.clear();
                    }
                    // The TypeToken lets Gson build a List<StudentWorkBean> with typed elements
                    // rather than generic maps.
                    List<StudentWorkBean> LookList = new Gson().fromJson(response, new TypeToken<List<StudentWorkBean>>() {
                    }.getType());
                    dataList.addAll(LookList);
                    mAdapter.notifyDataSetChanged();
                }
            }


            @Override
            public void onFail(String response) {
                HankkinUtils.showLToast(mContext, response);

            }
        });


    }

    //考勤签到操作(联网)
    private void doAttendance(String userId,String attendanceStatus,String clazzOfflineId,String attendanceType) {
        // Posts one student's new status for this class and session; attendanceDate is not sent
        // with it.
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        map.put("attendanceType", attendanceType);
        map.put("attendanceStatus", attendanceStatus);
        map.put("clazzOfflineId", clazzOfflineId);
        XutilsHttp.getInstance().post("http://api.school.example/api/app/offlineAttendance/doAttendance", map, new XutilsHttp.XCallBack() {
            @Override
            public void onResponse(String response) {
                // Only an exact "200" reply gives the success toast; any other reply shows
                // nothing, and dataList is not reloaded in either case.
                if (response.equals("200")) {
                    HankkinUtils.showLToast(mContext,"考勤成功");
                }
            }

            @Override
            public void onFail(String response) {
                HankkinUtils.showLToast(mContext, response);

            }
        });


    }


}
