/*
 * Takes attendance for one session of one class. initData reads the session type, class id and
 * class name from the Intent and fetches the class's students for that session. The JSON reply is
 * appended to dataList, which the adapter shares, and the list is then redrawn. Tapping a status
 * on a row posts that student's status at once through doAttendance. The add button posts
 * endAttendance with the current user and closes the screen when the reply is "200".
 */
package com.selvirio.yanzhushou.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.selvirio.yanzhushou.BaseActivity;
import com.selvirio.yanzhushou.R;
import com.selvirio.yanzhushou.adapter.WorkInfoAdapter;
import com.selvirio.yanzhushou.model.StudentInfoBean;
import com.selvirio.yanzhushou.model.StudentWorkBean;
import com.selvirio.yanzhushou.tool.Constants;
import com.selvirio.yanzhushou.tool.HankkinUtils;
import com.selvirio.yanzhushou.tool.XutilsHttp;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CheckWorkInfoActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    /**
     * Given the same dataList object in initView, so list changes show after notifyDataSetChanged.
     */
    WorkInfoAdapter mAdapter;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_date)
    TextView tv_date;
    List<StudentWorkBean> dataList = new ArrayList<>();
    StudentInfoBean mStudent;
    /**
     * pageNum is sent as the requested page; the fetch in initData passes its own page size.
     */
    public int pageNum = Constants.PAGENUM;
    public int pageSize = Constants.PAGESIZE;
    String attendanceType;
    String classId;
    String userId;
    String clazzOfflineName;

    @Override
    protected int initLayout() {
        return R.layout.activity_check_work_info;
    }

    @Override
    protected void initView() {
        mAdapter = new WorkInfoAdapter(mContext);
        mAdapter.setDataList(dataList);
        mAdapter.setIsCheck(true);
        mAdapter.setOnItemClickListener(new WorkInfoAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, String attendanceStatus, String userId) {
                // The listener's userId argument is the tapped student's id, which hides the field
                // of the same name; classId and attendanceType are the fields read in initData.
                doAttendance(userId, attendanceStatus, classId, attendanceType);

            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(mAdapter);
        mRefreshLayout.setOnLoadMoreListener(this);
        mRefreshLayout.setOnRefreshListener(this);
        // Shows the device's current date as four-digit year, month and day joined by hyphens, in
        // the default locale and time zone.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date(System.currentTimeMillis());
        tv_date.setText(formatter.format(date) + "");
        // The title extra is the session label sent by CheckWorkActivity.
        tv_title.setText(getIntent().getStringExtra("title"));
    }

    @Override
    protected void initData() {
        attendanceType = getIntent().getStringExtra("attendanceType");
        classId = getIntent().getStringExtra("classId");
        clazzOfflineName = getIntent().getStringExtra("clazzOfflineName");
        // Passes a fixed page size of 500, not the pageSize field, so up to 500 students arrive in
        // one request.
        listClazzStudentOfflinesById(classId, pageNum, 500,attendanceType);
    }

    @OnClick({R.id.tv_back, R.id.iv_right, R.id.btn_add})
    public void onViewClicked(View view) {
        Intent it;
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.iv_right:
                it = new Intent(mContext, WorkAdminActivity.class);
                it.putExtra("classId", classId);
                startActivity(it);
                break;
            case R.id.btn_add:
                // Sends the signed-in user's id and name from mUser along with the class and
                // session fields.
                endAttendance(classId, attendanceType, mUser.getUserId(),clazzOfflineName, mUser.getName());
                break;
        }
    }


    private void endAttendance(String clazzOfflineId, String attendanceType,
                                String clazzOfflineUserId, String clazzOfflineName,
                                String clazzOfflineUserName) {
        // Posts the five values as a map; a "200" reply shows a toast and closes the screen, and
        // any other reply string is shown as a toast.
        String url = "http://teacher.example/api/app/offlineAttendance/endAttendance";
        Map<String, Object> map = new HashMap<>();
        map.put("clazzOfflineId", clazzOfflineId);
        map.put("attendanceType", attendanceType);
        map.put("clazzOfflineUserId", clazzOfflineUserId);
        map.put("clazzOfflineName", clazzOfflineName);
        map.put("clazzOfflineUserName", clazzOfflineUserName);
        XutilsHttp.getInstance().post(url, map, new XutilsHttp.XCallBack() {
            @Override
            public void onResponse(String result) {
                if (result.equals("200")) {
                    showToast("保存成功");
                    finish();
                } else {
                    showToast(result);
                }
            }
            @Override
            public void onFail(String msg) {
                HankkinUtils.showLToast(mContext, msg);
            }
        });
    }

    private void listClazzStudentOfflinesById(String clazzOfflineId, int pageNum,
                                              int pageSize, String attendanceType) {
        String url = "http://teacher.example/api/app/offlineAttendance/listClazzStudentOfflinesById";
        // All query values are strings, so the int page values are turned into text by
        // concatenation.
        Map<String, String> map = new HashMap<>();
        map.put("clazzOfflineId", clazzOfflineId);
        map.put("attendanceType", attendanceType);
        map.put("pageNum", pageNum + "");
        map.put("pageSize", pageSize + "");
        XutilsHttp.getInstance().get(url, map, new XutilsHttp.XCallBack() {
            @Override
            public void onResponse(String result) {
                // A reply of "200" or an empty string carries no list, so nothing changes.
                if (result.equals("200") || result.equals("")) {
                } else {
                    // TypeToken keeps the List<StudentWorkBean> element type, which a plain Class
                    // cannot express, so Gson builds the right objects.
                    List<StudentWorkBean> studentList = new Gson().fromJson(result, new TypeToken<List<StudentWorkBean>>() {
                    }.getType());
                    // Rows are appended, not replaced, so each reply adds to the entries already
                    // shown.
                    dataList.addAll(studentList);
                    mAdapter.notifyDataSetChanged();
                }
            }
            @Override
            public void onFail(String msg) {
                HankkinUtils.showLToast(mContext, msg);
            }
        });
    }

    private void doAttendance(String userId, String attendanceStatus, String clazzOfflineId,
                              String attendanceType) {
        String url = "http://teacher.example/api/app/offlineAttendance/doAttendance";
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        map.put("attendanceType", attendanceType);
        map.put("attendanceStatus", attendanceStatus);
        map.put("clazzOfflineId", clazzOfflineId);
        // Only a "200" reply shows a confirmation; any other reply shows nothing, and onFail shows
        // the failure message.
        XutilsHttp.getInstance().post(url, map, new XutilsHttp.XCallBack() {
            @Override
            public void onResponse(String result) {
                if (result.equals("200")) {
                    HankkinUtils.showLToast(mContext, "考勤成功");
                }
            }
            @Override
            public void onFail(String msg) {
                HankkinUtils.showLToast(mContext, msg);
            }
        });
    }

    /**
     * Ends the pull gesture as a success without reloading any data.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        mRefreshLayout.finishRefresh(true);
    }

    /**
     * Ends the load-more gesture at once; no further page is requested.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        mRefreshLayout.finishLoadMore(true);
    }
}
