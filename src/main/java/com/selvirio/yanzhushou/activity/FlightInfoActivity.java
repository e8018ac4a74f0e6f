/*
 * Shows one class's student roster in a paged, pull-to-refresh list, above a summary of the
 * class's previous-day live session. initData reads classId and title from the launching Intent
 * and requests the live summary. onStart then loads roster page 1. Refresh and load-more reset or
 * advance the inherited pageNum before re-requesting, and each response either fills the list or
 * hands the page to rollbackPage. Both the add button and the yesterday icon open another activity
 * and pass the same classId.
 */
package com.selvirio.yanzhushou.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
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
import com.selvirio.yanzhushou.adapter.StudentAdapter;
import com.selvirio.yanzhushou.lib_mgson.MGson;
import com.selvirio.yanzhushou.model.LiveInfoBean;
import com.selvirio.yanzhushou.model.StudentBean;
import com.selvirio.yanzhushou.tool.HankkinUtils;
import com.selvirio.yanzhushou.tool.XutilsHttp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FlightInfoActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.btn_add_student)
    Button btn_add;
    @BindView(R.id.tv_back)
    TextView tv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_yesterday)
    ImageView iv_yesterday;
    @BindView(R.id.tv_live_title)
    TextView tv_live_title;
    @BindView(R.id.tv_live_time)
    TextView tv_live_time;
    @BindView(R.id.tv_shouldWatchCount)
    TextView tv_shouldWatchCount;
    @BindView(R.id.tv_actuallyWatchCount)
    TextView tv_actuallyWatchCount;
    @BindView(R.id.tv_wholeWatchCount)
    TextView tv_wholeWatchCount;

    /**
     * Adapter and dataList share one list instance, so callbacks mutate dataList and then only
     * need notifyDataSetChanged.
     */
    StudentAdapter mAdapter;
    List<StudentBean> dataList = new ArrayList<>();
    /**
     * Set in initData and read by every request and both navigation buttons; stays null if the
     * Intent carries no "classId".
     */
    String classId;

    @Override
    protected int initLayout() {
        return R.layout.activity_flight_info;
    }

    @Override
    public void initView() {
        mAdapter = new StudentAdapter(mContext);
        // The adapter keeps this same list, which is why dataList is cleared and appended to in
        // place and never reassigned.
        mAdapter.setDataList(dataList);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(mAdapter);


        mRefreshLayout.setOnLoadMoreListener(this);
        mRefreshLayout.setOnRefreshListener(this);

        btn_add.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Intent intent = new Intent(mContext, StudentListActivity.class);
                intent.putExtra("classId", classId);
                startActivity(intent);
            }
        });

        iv_yesterday.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Intent intent = new Intent(mContext, LiveWatchRecordActivity.class);
                intent.putExtra("classId", classId);
                startActivity(intent);
            }
        });
    }

    @Override
    public void initData() {
        // Must run before onStart's roster request, which passes classId without checking it.
        classId = getIntent().getStringExtra("classId");
        String className = getIntent().getStringExtra("title");
        // This Intent title is only a placeholder: a non-empty roster response replaces it with
        // the first student's class name.
        tv_title.setText(className);
        findYesterdayLiveInfo(classId);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // This runs on every onStart, so coming back from StudentListActivity reloads the list from
        // page 1.
        pageNum = 1;
        // Reloading on every onStart means each return to this screen, for example from
        // StudentListActivity, rebuilds the list from page 1.
        httpgListZhClazz(classId, pageNum, pageSize, mUser.getRoleCode());
    }

    @OnClick(R.id.tv_back)
    public void tvBack(View v) {
        finish();
    }

    /**
     * 老师获得班级学生信息
     */
    private void httpgListZhClazz(String clazzId, int pageNum, int pageSize, String roleCode) {
        Map<String, String> map = new HashMap<>();
        map.put("clazzId", clazzId);
        map.put("pageNum", pageNum + "");
        map.put("pageSize", pageSize + "");
        map.put("roleCode", roleCode);

        // Inside this callback, pageNum is the method parameter, the page that was requested, and
        // not the inherited field, which may have moved on since.
        XutilsHttp.getInstance().get("http://api.example/api/app/zhClazz/listZhClazzStudentByClazzId", map, new XutilsHttp.XCallBack() {
            @Override
            public void onResponse(String paramString) {
                // A body of exactly "200" or "" is treated as no rows for this page, so the page
                // number is handed back instead of parsing.
                if (paramString.equals("200") || paramString.equals("")) {
                    rollbackPage(pageNum);
                } else {
                    List<StudentBean> paramList = new Gson().fromJson(paramString, new TypeToken<List<StudentBean>>() {
                    }.getType());
                    // Page 1 replaces the list and later pages append. Example: refresh requests
                    // page 1, which clears it; load-more then requests page 2, whose rows are
                    // added after page 1's.
                    if (pageNum == 1) {
                        dataList.clear();
                    }
                    dataList.addAll(paramList);
                    if (dataList.size() > 0) {
                        // The title follows the first loaded student's class name, so an empty
                        // roster leaves the Intent title in place.
                        tv_title.setText(dataList.get(0).getClazzName());
                    }
                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFail(String paramString) {
                // A failed request is treated like an empty page: the page number is rolled back
                // and the error text is shown.
                rollbackPage(pageNum);
                HankkinUtils.showLToast(mContext, paramString);
            }
        });
    }

    /**
     * 获得昨日直播记录
     */
    private void findYesterdayLiveInfo(String clazzId) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("clazzId", clazzId);
        XutilsHttp.getInstance().get("http://api.example/api/app/course/findYesterdayLiveInfo", map, new XutilsHttp.XCallBack() {
            @Override
            public void onResponse(String paramString) {
                // "200" means there is no live record to show, so the summary views keep whatever
                // they held.
                if (paramString.equals("200")) {
                } else {
                    List<LiveInfoBean> infoBeanList = MGson.newGson().fromJson(paramString, new TypeToken<List<LiveInfoBean>>() {
                    }.getType());
                    // Only the first record is shown; further entries are ignored, and an empty
                    // list changes nothing.
                    if (infoBeanList.size()>0){
                        LiveInfoBean liveInfoBean = infoBeanList.get(0);
                        tv_live_title.setText(liveInfoBean.getCourseVideoName());
                        tv_live_time.setText(liveInfoBean.getLiveTime());
                        tv_shouldWatchCount.setText(liveInfoBean.getShouldWatchCount());
                        tv_actuallyWatchCount.setText(liveInfoBean.getActuallyWatchCount());
                        tv_wholeWatchCount.setText(liveInfoBean.getWholeWatchCount());

                    }
                }
            }

            @Override
            public void onFail(String paramString) {
                HankkinUtils.showLToast(mContext, paramString);
            }
        });

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The field is advanced before the request, so a "200" or empty reply, or a failure, rolls
        // this page back through the callback.
        pageNum++;
        httpgListZhClazz(classId, pageNum, pageSize, mUser.getRoleCode());
        // The indicator is closed as soon as the request is sent, not when the response arrives.
        mRefreshLayout.finishLoadMore(true);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting to 1 makes the response handler clear dataList before adding the fresh rows.
        pageNum = 1;
        httpgListZhClazz(classId, pageNum, pageSize, mUser.getRoleCode());
        mRefreshLayout.finishRefresh(true);
    }
}
