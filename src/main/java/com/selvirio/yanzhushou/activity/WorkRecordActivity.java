/*
 * Lists a class's attendance records, one row per date, and opens WorkInfoActivity for the date
 * and session the user taps. initData reads classId from the launching intent and fetches up to
 * 300 records with one GET request. When pageNum is 1 the reply replaces dataList, and the shared
 * adapter is then notified. The row listener reads classId and dataList at click time, so the
 * index it receives must match a loaded row.
 */
package com.selvirio.yanzhushou.activity;

import android.content.Intent;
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
import com.selvirio.yanzhushou.adapter.WorkRecordAdapter;
import com.selvirio.yanzhushou.model.WorkRecordBean;
import com.selvirio.yanzhushou.tool.Constants;
import com.selvirio.yanzhushou.tool.HankkinUtils;
import com.selvirio.yanzhushou.tool.XutilsHttp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WorkRecordActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    private WorkRecordAdapter mAdapter;
    private List<WorkRecordBean> dataList = new ArrayList<>();
    /**
     * Starts at Constants.PAGENUM; the fetch compares it with 1, so this start value decides
     * whether a load replaces the rows or appends to them.
     */
    public int pageNum = Constants.PAGENUM;
    public int pageSize = Constants.PAGESIZE;
    String classId;//班级id


    @Override
    protected int initLayout() {
        return R.layout.activity_work_record;
    }

    @Override
    protected void initView() {
        tv_title.setText("考勤记录");
        mAdapter = new WorkRecordAdapter(mContext);
        mAdapter.setDataList(dataList);
        mAdapter.setOnItemClickListener(new WorkRecordAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int i, String type) {
                Intent intent = new Intent();
                intent.setClass(mContext, WorkInfoActivity.class);
                intent.putExtra("classId", classId);//班级id
                intent.putExtra("attendanceType", type);//类型
                // Only the date comes from the row; the class id belongs to this screen, so every
                // detail screen it opens is for the same class.
                intent.putExtra("attendanceDate", dataList.get(i).getAttendanceDate());//日期
                startActivity(intent);


            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(mAdapter);

    }

    @Override
    protected void initData() {
        // classId must be read before the request and before any click, since both the query and
        // the listener use it.
        classId = getIntent().getStringExtra("classId");
        // Requests page pageNum with up to 300 rows; the pageSize field is not passed here.
        findClazzStudentAttendanceRecordOfflineDetail(classId, pageNum, 300);

    }


    @OnClick({R.id.tv_back})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_back) {
            finish();
        }

    }

    //班级下考勤记录列表
    private void findClazzStudentAttendanceRecordOfflineDetail(String clazzOfflineId, int pageNum, int pageSize) {
        Map<String, String> map = new HashMap<>();
        map.put("clazzOfflineId", clazzOfflineId);
        map.put("pageNum", "" + pageNum);
        map.put("pageSize", "" + pageSize);
        XutilsHttp.getInstance().get("http://api.school.example/api/app/offlineAttendance/listClazzStudentAttendanceRecordOffline", map, new XutilsHttp.XCallBack() {
            @Override
            public void onResponse(String response) {
                // A "200" or empty reply is ignored, so dataList keeps its earlier rows.
                if (!response.equals("200")&&!response.equals("")) {
                    if (pageNum == 1) {
                        dataList.clear();
                    }
                    List<WorkRecordBean> LookList = new Gson().fromJson(response, new TypeToken<List<WorkRecordBean>>() {
                    }.getType());
                    dataList.addAll(LookList);
                    mAdapter.notifyDataSetChanged();
                }
            }


            @Override
            public void onFail(String response) {
                // A failure only shows a long toast, and the list keeps whatever it already held.
                HankkinUtils.showLToast(mContext, response);

            }
        });


    }

}
