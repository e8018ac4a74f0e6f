/*
 * Lists the current user's classes in a paged, pull-to-refresh list. A tap on a class posts the
 * students passed in through the Intent to that class, then closes the screen on success. The
 * class list is loaded once in initData, and refresh or load-more then reset or advance the
 * inherited pageNum. Rows from each response are marked as item rows before they are added. A page
 * that comes back as "200" or empty, or that fails, is handed to rollbackPage.
 */
package com.selvirio.yanzhushou.activity;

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
import com.selvirio.yanzhushou.adapter.FlightAdapter;
import com.selvirio.yanzhushou.model.FlightBean;
import com.selvirio.yanzhushou.model.StudentModel;
import com.selvirio.yanzhushou.tool.HankkinUtils;
import com.selvirio.yanzhushou.tool.XutilsHttp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FlightListActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.tv_back)
    TextView tv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;

    /**
     * Built with the user's name and given dataList itself, so dataList is only ever changed in
     * place.
     */
    FlightAdapter mAdapter;
    List<FlightBean> dataList = new ArrayList<>();
    /**
     * The empty list is replaced in initData by the students received through the Intent; the
     * click handler reads it.
     */
    List<StudentModel> mStudentModels = new ArrayList<>();

    @Override
    protected void initView() {
        tv_title.setText("我的直航班");

        mAdapter = new FlightAdapter(mContext, mUser.getName());
        mAdapter.setOnItemClickListener(new FlightAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // With no students selected, only a prompt is shown and no request is made.
                if (mStudentModels.size() > 0) {
                    // position indexes dataList, the same list the adapter displays.
                    httpgaddMyZhClazz(dataList.get(position).getClazzId(), mStudentModels);
                } else {
                    HankkinUtils.showLToast(mContext, "请先选择学生");
                }
            }
        });
        mAdapter.setDataList(dataList);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(mAdapter);


        mRefreshLayout.setOnLoadMoreListener(this);
        mRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_flight_list;
    }

    @Override
    public void initData() {
        // Unchecked cast: the "StudentModel" extra must be a serializable List of StudentModel.
        mStudentModels = (List<StudentModel>) getIntent().getSerializableExtra("StudentModel");
        // Unlike FlightInfoActivity, the list is fetched here once, not in onStart, so returning
        // to this screen does not reload it.
        httpgListZhClazz(mUser.getUserId(), pageNum, pageSize, mUser.getRoleCode());
    }


    private void httpgListZhClazz(String userId, int pageNum, int pageSize, String roleCode) {
        Map<String, String> map = new HashMap<>();
        map.put("userId", userId);
        map.put("roleCode", roleCode);
        map.put("pageNum", pageNum + "");
        map.put("pageSize", pageSize + "");
        XutilsHttp.getInstance().get("http://api.example/api/app/zhClazz/listZhClazzByUserId", map, new XutilsHttp.XCallBack() {
            @Override
            public void onResponse(String paramString) {
                if (paramString.equals("200") || paramString.equals("")) {
                    rollbackPage(pageNum);
                } else {
                    // Clearing happens only for page 1, so a refresh replaces the rows and later
                    // pages append to them.
                    if (pageNum == 1) {
                        dataList.clear();
                    }
                    List<FlightBean> paramList = new Gson().fromJson(paramString, new TypeToken<List<FlightBean>>() {
                    }.getType());
                    // Every parsed row is tagged as an item row before display, since the server
                    // data does not carry the adapter's view type.
                    for (FlightBean flightBean : paramList) {
                        flightBean.setType(FlightAdapter.VIEW_TYPE_ITEM);
                    }
                    dataList.addAll(paramList);
                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFail(String paramString) {
                rollbackPage(pageNum);
                HankkinUtils.showLToast(mContext, paramString);
            }
        });
    }

    /**
     * 添加班级学生映射记录
     */
    private void httpgaddMyZhClazz(String clazzId, List<StudentModel> studentModels) {
        Map<String, Object> map = new HashMap<>();
        map.put("clazzId", clazzId);
        // The student list goes into the map as an object, so this map is typed with Object values
        // rather than String.
        map.put("studentInfos", studentModels);
        XutilsHttp.getInstance().post("http://api.example/api/app/zhClazz/addMyZhClazz", map, new XutilsHttp.XCallBack() {
            @Override
            public void onResponse(String paramString) {
                // Only a "200" or empty body counts as success: it shows a confirmation and closes
                // the screen. Any other body shows nothing.
                if (paramString.equals("200") || paramString.equals("")) {
                    HankkinUtils.showLToast(mContext, "添加成功");
                    finish();
                }
            }

            @Override
            public void onFail(String paramString) {
                HankkinUtils.showLToast(mContext, paramString);
            }
        });

    }

    @OnClick(R.id.tv_back)
    public void tvBack(View v) {
        finish();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The field is incremented before the request; a "200" or empty reply, or a failure,
        // passes this page to rollbackPage.
        pageNum++;
        httpgListZhClazz(mUser.getUserId(), pageNum, pageSize, mUser.getRoleCode());
        // The load-more indicator closes right after the request is sent, before any rows arrive.
        mRefreshLayout.finishLoadMore(true);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Page 1 makes the response handler clear dataList before adding the fresh rows.
        pageNum = 1;
        httpgListZhClazz(mUser.getUserId(), pageNum, pageSize, mUser.getRoleCode());
        mRefreshLayout.finishRefresh(true);
    }
}
