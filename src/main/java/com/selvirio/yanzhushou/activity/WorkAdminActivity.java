/*
 * Shows the rest days of one class and deletes a rest day when its row is tapped. classId comes
 * from the intent, and each onStart asks for that class's list, sending it as clazzOfflineId. As a
 * result, coming back from RestDayActivity, which the floating button opens with the same classId,
 * reloads the list. A delete sends the row's id, and on "200" that bean is removed from dataList.
 * Pull to refresh and load more only close their indicators.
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
import com.selvirio.yanzhushou.adapter.WorkAdminAdapter;
import com.selvirio.yanzhushou.model.StudentInfoBean;
import com.selvirio.yanzhushou.model.WorkAdminBean;
import com.selvirio.yanzhushou.tool.Constants;
import com.selvirio.yanzhushou.tool.HankkinUtils;
import com.selvirio.yanzhushou.tool.XutilsHttp;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WorkAdminActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    WorkAdminAdapter mAdapter;
    List<WorkAdminBean> dataList = new ArrayList<>();
    /**
     * listAttendanceRestDays clears the list before adding new rows only when pageNum is 1, and
     * nothing in this class changes pageNum.
     */
    public int pageNum = Constants.PAGENUM;
    public int pageSize = Constants.PAGESIZE;
    StudentInfoBean mStudent;
    String classId;
    String userId;
    @BindView(R.id.tv_title)
    TextView tv_title;

    @Override
    protected int initLayout() {
        return R.layout.activity_work_admin;
    }

    @Override
    protected void initView() {
        mAdapter = new WorkAdminAdapter(mContext);
        mAdapter.setDataList(dataList);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new WorkAdminAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                // A tap on any row sends the delete request for that row right away.
                deleteAttendanceRestDay(dataList.get(i));
            }
        });
        mRefreshLayout.setOnLoadMoreListener(this);
        mRefreshLayout.setOnRefreshListener(this);
        tv_title.setText("考勤管理");
    }

    @Override
    protected void initData() {
        classId = getIntent().getStringExtra("classId");
    }

    @OnClick({R.id.tv_back, R.id.NavigationView_FABtn})
    public void onViewClicked(View view) {
        // Back and the floating button share this one handler, and the view id decides which
        // branch runs.
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.NavigationView_FABtn:
                Intent intent = new Intent(mContext,RestDayActivity.class);
                intent.putExtra("classId",classId);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, including a return from RestDayActivity, so newly added rest days
        // appear.
        listAttendanceRestDays(classId);
    }

    /**
     * 查询休息日列表
     */
    private void listAttendanceRestDays(String id) {
        Map<String,String> map = new HashMap<>();
        map.put("clazzOfflineId",id);
        XutilsHttp.getInstance().get("http://app.school.example/api/app/attendanceManage/listAttendanceRestDays", map, new XutilsHttp.XCallBack() {
            @Override
            public void onResponse(String response) {
                // A body of "200" or an empty body is not parsed, which leaves the current rows in
                // place.
                if(!(response.equals("200") || response.equals(""))){
                    if (pageNum==1) {
                        dataList.clear();
                    }
                    Gson gson = new Gson();
                    Type type = new TypeToken<List<WorkAdminBean>>(){}.getType();
                    List<WorkAdminBean> beanList = gson.fromJson(response, type);
                    // Parsed rows are added after the existing ones, so without the clear above a
                    // reload would show the same entries twice.
                    dataList.addAll(beanList);
                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFail(String ex) {
                HankkinUtils.showLToast(mContext, ex);
            }
        });
    }

    /**
     * 删除休息日信息
     */
    private void deleteAttendanceRestDay(WorkAdminBean bean) {
        Map<String,String> map = new HashMap<>();
        map.put("id",bean.getId());
        // The bean's id is passed directly as the delete argument.
        XutilsHttp.getInstance().delete("http://app.school.example/api/app/attendanceManage/deleteAttendanceRestDay", bean.getId(), new XutilsHttp.XCallBack() {
            @Override
            public void onResponse(String response) {
                if(response.equals("200")){
                    // Removes the tapped bean that this callback captured, then redraws, without
                    // fetching the list again.
                    dataList.remove(bean);
                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFail(String ex) {
                HankkinUtils.showLToast(mContext, ex);
            }
        });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Only ends the loading indicator. The list is fetched again only in onStart.
        mRefreshLayout.finishLoadMore(true);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Only ends the refresh indicator. The list is not requested again here.
        mRefreshLayout.finishRefresh(true);
    }
}
