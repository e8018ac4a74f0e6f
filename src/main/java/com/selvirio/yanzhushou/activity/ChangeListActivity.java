/*
 * Lists a student's change-course records in pages, with pull-to-refresh and load-more from
 * SmartRefreshLayout. The student comes from the "student" Intent extra. The inherited pageNum and
 * pageSize fields drive every request: refresh resets the page to 1 and load-more increments it.
 * Each reply is parsed as a JSON list and appended to dataList, which the adapter shows, and a
 * page-1 reply clears the old rows first.
 */
package com.selvirio.yanzhushou.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.selvirio.yanzhushou.BaseActivity;
import com.selvirio.yanzhushou.R;
import com.selvirio.yanzhushou.adapter.ChangeAdapter;
import com.selvirio.yanzhushou.lib_mgson.MGson;
import com.selvirio.yanzhushou.model.ChangeCourseRecord;
import com.selvirio.yanzhushou.model.StudentInfoBean;
import com.selvirio.yanzhushou.tool.HankkinUtils;
import com.selvirio.yanzhushou.tool.XutilsHttp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 换课记录
 */

public class ChangeListActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_back)
    TextView tv_back;
    @BindView(R.id.iv_right)
    ImageView iv_right;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    ChangeAdapter mAdapter;
    /**
     * Shared with the adapter; replies change this list in place and then call
     * notifyDataSetChanged.
     */
    List<ChangeCourseRecord> dataList = new ArrayList<>();
    StudentInfoBean mStudent;

    @Override
    protected int initLayout() {
        return R.layout.activity_change_list;
    }

    @Override
    protected void initView() {
        // Read here and again in initData; only its userId is used, as the request's student id.
        mStudent = (StudentInfoBean) getIntent().getSerializableExtra("student");
        tv_title.setText("换课记录");
        mRecyclerView = findViewById(R.id.recycler_view);
        mRefreshLayout = findViewById(R.id.refreshLayout);

        mAdapter = new ChangeAdapter(mContext);
        mAdapter.setDataList(dataList);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(mAdapter);
        // This activity is both listener types, so the pull and load gestures call onRefresh and
        // onLoadMore below.
        mRefreshLayout.setOnLoadMoreListener(this);
        mRefreshLayout.setOnRefreshListener(this);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));


    }

    @Override
    public void initData() {
        mStudent = (StudentInfoBean) getIntent().getSerializableExtra("student");

        // The first load uses whatever values pageNum and pageSize hold when the screen starts.
        listChangeCourseRecord(mStudent.getUserId(), mUser.getRoleCode(), pageNum, pageSize);
    }

    /**
     * 获取换课记录列表，第一页时清空原有数据
     */
    private void listChangeCourseRecord(String userId, String roleCode, int pageNum, int pageSize) {
        Map<String, String> map = new HashMap<>();
        map.put("userId", userId);//学生ID
        map.put("roleCode", roleCode);
        // The HTTP helper takes string values, so each int is concatenated onto an empty string.
        map.put("pageNum", "" + pageNum);
        map.put("pageSize", "" + pageSize);

        XutilsHttp.getInstance().get("http://api.example/api/app/record/listChangeCourseRecord", map, new XutilsHttp.XCallBack() {
            @Override
            public void onResponse(String result) {
                // The callback reads the pageNum parameter, not the field, so it acts on the page
                // this request asked for even if the field changed since. "200" or an empty reply
                // means no records came back.
                if (result.equals("200") || result.equals("")) {
                    rollbackPage(pageNum);
                } else {
                    // Clearing happens only when a page-1 reply carries data, so a refresh that
                    // gets nothing back keeps the old rows. Example: with pages 1 and 2 shown,
                    // refresh sets pageNum to 1, and a non-empty reply replaces both pages with
                    // the new page 1.
                    if (pageNum == 1) {
                        dataList.clear();
                    }
                    List<ChangeCourseRecord> changeCourseRecords = MGson.newGson().fromJson(result, new TypeToken<List<ChangeCourseRecord>>() {
                    }.getType());
                    dataList.addAll(changeCourseRecords);
                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFail(String msg) {
                rollbackPage(pageNum);
                HankkinUtils.showLToast(mContext, msg);
            }
        });
    }

    @OnClick(R.id.tv_back)
    public void tvBack(View view) {
        finish();
    }

    /**
     * 加载更多
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page advances before the request and steps back when the response is empty or
        // fails, so the next load asks for that page again.
        pageNum++;
        if (mStudent != null) {
            listChangeCourseRecord(mStudent.getUserId(), mUser.getRoleCode(), pageNum, pageSize);
        }
        // finishLoadMore runs as soon as the request is sent, not from the callback, so the footer
        // closes before new rows arrive.
        mRefreshLayout.finishLoadMore(true);

    }

    /**
     * 刷新
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Refresh restarts paging from page 1; the shown rows are replaced only when that page's
        // reply lands.
        pageNum = 1;
        if (mStudent != null) {
            listChangeCourseRecord(mStudent.getUserId(), mUser.getRoleCode(), pageNum, pageSize);
        }
        mRefreshLayout.finishRefresh(true);

    }
}
