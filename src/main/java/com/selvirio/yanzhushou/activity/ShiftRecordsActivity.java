/*
 * Shows a paged list of class-change records for the student passed in the "student" extra, inside
 * a SmartRefreshLayout: pulling down restarts from page 1, and loading more requests the next
 * page. Each page's JSON reply is appended to dataList, which the adapter was given, and the
 * adapter is then notified. refreshCount counts refreshes, and each request remembers the value it
 * started with, so replies to requests sent before the latest refresh are dropped. pageNum,
 * pageSize, mUser and mContext are inherited from BaseActivity.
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
import com.selvirio.yanzhushou.adapter.ShiftRecordsAdapter;
import com.selvirio.yanzhushou.model.ShiftRecordBean;
import com.selvirio.yanzhushou.model.StudentInfoBean;
import com.selvirio.yanzhushou.tool.HankkinUtils;
import com.selvirio.yanzhushou.tool.XutilsHttp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//换班记录
public class ShiftRecordsActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {
    /**
     * Handed to the adapter by setDataList in initView; it is cleared on refresh and appended to
     * by each page reply.
     */
    List<ShiftRecordBean> dataList = new ArrayList<>();
    /**
     * Incremented on each refresh and compared in the response callback to detect stale replies.
     */
    private int refreshCount;
    String userId;


    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    ShiftRecordsAdapter mAdapter;
    @BindView(R.id.tv_title)
    TextView tv_title;
    StudentInfoBean mStudent;

    @Override
    protected int initLayout() {
        return R.layout.activity_shift_records;
    }

    @Override
    protected void initView() {
        mAdapter = new ShiftRecordsAdapter(mContext);
        mAdapter.setDataList(dataList);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(mAdapter);
        mRefreshLayout.setOnLoadMoreListener(this);
        mRefreshLayout.setOnRefreshListener(this);
        tv_title.setText("换班记录");
    }

    @Override
    protected void initData() {
        mStudent = (StudentInfoBean) getIntent().getSerializableExtra("student");
        // The first page request sends the student's user id and the logged-in user's role code
        // with the inherited paging values.
        listChangeClazzRecord(mStudent.getUserId(),mUser.getRoleCode(),pageNum,pageSize);
    }

    @OnClick(R.id.tv_back)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_back) {
            finish();
        }
    }

    /**
     * 获取学生换班记录
     */
    private void listChangeClazzRecord(String userId, String roleCode, int pageNum, int pageSize) {
        Map<String, String> params = new HashMap<>();
        params.put("userId", userId);
        params.put("roleCode", roleCode);
        params.put("pageNum", pageNum + "");
        params.put("pageSize", pageSize + "");
        // Example: page 2 is requested while refreshCount is 0, then the user refreshes, so
        // refreshCount becomes 1, the list is cleared and page 1 is requested. When the page 2
        // reply arrives, 0 != 1, so it is ignored and not appended after the fresh page 1.
        final int generation = refreshCount;
        XutilsHttp.getInstance().get("http://school.example/api/app/record/listChangeClazzRecord", params, new XutilsHttp.XCallBack() {
            @Override
            public void onResponse(String result) {
                if (generation != refreshCount) {
                    return;
                }
                // A reply of "200" or empty means this page has no records, so the requested page
                // number is handed to rollbackPage instead.
                if (!result.equals("200") && !result.equals("")) {
                    List<ShiftRecordBean> bean = new Gson().fromJson(result, new TypeToken<List<ShiftRecordBean>>() {
                    }.getType());
                    dataList.addAll(bean);
                    mAdapter.notifyDataSetChanged();
                } else {
                    rollbackPage(pageNum);
                }
            }

            @Override
            public void onFail(String err) {
                rollbackPage(pageNum);
                HankkinUtils.showLToast(mContext, err);
            }
        });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // pageNum is advanced before the request so the next page is asked for; a reply without
        // records or a failure hands that number to rollbackPage.
        pageNum++;
        if (mStudent != null) {
            listChangeClazzRecord(mStudent.getUserId(),mUser.getRoleCode(),pageNum,pageSize);
        }
        // The footer is closed right away rather than after the reply, so the loading indicator
        // ends before new rows appear.
        mRefreshLayout.finishLoadMore(true);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageNum = 1;
        if (mStudent != null) {
            // Incrementing before clearing the list and requesting page 1 invalidates any reply
            // still in flight from an earlier request.
            refreshCount++;
            dataList.clear();
            mAdapter.notifyDataSetChanged();
            listChangeClazzRecord(mStudent.getUserId(),mUser.getRoleCode(),pageNum,pageSize);
        }
        mRefreshLayout.finishRefresh(true);
    }
}
