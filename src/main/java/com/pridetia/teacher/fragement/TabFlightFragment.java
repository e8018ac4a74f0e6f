/*
 * Shows the teacher's class list as a paged, pull-to-refresh list, with a greeting and a button
 * that opens the student list. Each onResume resets to page 1 and reloads, refresh does the same,
 * and load-more asks for the next page. All three go through httpgListZhClazz, which parses
 * FlightBean items into dataList. Tapping a row opens FlightInfoActivity with that class's id and
 * name.
 */
package com.pridetia.teacher.fragement;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.pridetia.teacher.BaseFragment;
import com.pridetia.teacher.R;
import com.pridetia.teacher.activity.FlightInfoActivity;
import com.pridetia.teacher.activity.StudentListActivity;
import com.pridetia.teacher.adapter.FlightAdapter;
import com.pridetia.teacher.model.FlightBean;
import com.pridetia.teacher.tool.HankkinUtils;
import com.pridetia.teacher.tool.XutilsHttp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 班级列表
 */
public class TabFlightFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    FlightAdapter mAdapter;
    List<FlightBean> dataList = new ArrayList<>();
    /**
     * Next page to request. It is reset to 1 on resume and on refresh, and raised by load-more.
     */
    int pageNum = 1;
    int pageSize = 10;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.tv_fight_title)
    TextView tv_fight_title;
    @BindView(R.id.tv_add_student)
    TextView tv_add_student;

    @Override
    protected void initView() {
        // The user's name goes to the adapter as well as into the greeting.
        mAdapter = new FlightAdapter(mContext, mUser.getName());
        mAdapter.setDataList(dataList);
        mAdapter.setOnItemClickListener(new FlightAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Reads the tapped class from dataList at the clicked position and passes its
                // clazz id and name as the "classId" and "title" extras.
                Intent intent = new Intent(mContext, FlightInfoActivity.class);
                intent.putExtra("classId", dataList.get(position).getClazzId());
                intent.putExtra("title", dataList.get(position).getName());
                mContext.startActivity(intent);
            }
        });

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        //加载更多、下拉刷新
        mRefreshLayout.setOnLoadMoreListener(this);
        mRefreshLayout.setOnRefreshListener(this);
        tv_fight_title.setText("您好，" + mUser.getName() + "老师");
        tv_add_student.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                Intent intent = new Intent(mContext, StudentListActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_flight_tab;
    }

    @Override
    public void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading here refreshes the list each time the screen comes back, for example after
        // returning from FlightInfoActivity or StudentListActivity.
        pageNum = 1;
        httpgListZhClazz(mUser.getUserId(), pageNum, pageSize, mUser.getRoleCode());
    }

    /**
     * 根据教师userId获取班级列表
     *
     * @param userId
     * @param pageNum
     * @param size
     * @param roleCode
     */
    private void httpgListZhClazz(String userId, int pageNum, int size, String roleCode) {
        // Inside the callback, pageNum is this call's parameter, not the field.
        Map<String, String> fieldsMap = new HashMap<>();
        fieldsMap.put("userId", userId);
        fieldsMap.put("roleCode", roleCode);
        fieldsMap.put("pageNum", "" + pageNum);
        fieldsMap.put("pageSize", "" + size);
        XutilsHttp.getInstance().get("http://app.example/api/app/zhClazz/listZhClazzByUserId", fieldsMap, new XutilsHttp.XCallBack() {
            @Override
            public void onResponse(String result) {
                //返回 "200" 时没有可解析的数据
                if (!result.equals("200")) {
                    // The clear happens only inside this branch, so a "200" reply, even for page
                    // 1, leaves the current rows in place.
                    if (pageNum == 1) {
                        dataList.clear();
                    }
                    Gson gson = new Gson();
                    List<FlightBean> data = gson.fromJson(result, new TypeToken<List<FlightBean>>() {
                    }.getType());
                    // pageNum is not touched on any reply or failure, so after a failed page 3 the
                    // next load-more asks for page 4.
                    dataList.addAll(data);
                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFail(String result) {
                // On failure only a toast is shown, and the list stays as it was.
                HankkinUtils.showLToast(mContext, result);
            }
        });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        pageNum += 1;
        httpgListZhClazz(mUser.getUserId(), pageNum, pageSize, mUser.getRoleCode());
        // The footer is finished right after the request is issued, not in the callback.
        mRefreshLayout.finishLoadMore(true);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Reset to 1 so that a reply carrying data replaces the rows instead of appending to them.
        pageNum = 1;
        httpgListZhClazz(mUser.getUserId(), pageNum, pageSize, mUser.getRoleCode());
        mRefreshLayout.finishRefresh(true);
    }
}
