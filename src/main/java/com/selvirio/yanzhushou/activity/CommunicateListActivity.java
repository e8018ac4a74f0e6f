/*
 * Shows a paged list of communication records for the student from the "student" intent extra.
 * onStart and pull-to-refresh reset pageNum to 1 and fetch that page, which replaces the list,
 * while load-more advances pageNum and appends the next page; pageNum and pageSize are inherited
 * fields shared by these paths. The top-right icon opens CommunicateAddActivity with the same
 * student, but only for users whose role code is "role_class_user".
 */
package com.selvirio.yanzhushou.activity;

import android.os.Bundle;
import android.view.View;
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
import com.selvirio.yanzhushou.adapter.CommunicatelistAdapter;
import com.selvirio.yanzhushou.model.CommunicateBean;
import com.selvirio.yanzhushou.model.StudentInfoBean;
import com.selvirio.yanzhushou.tool.HankkinUtils;
import com.selvirio.yanzhushou.tool.XutilsHttp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommunicateListActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {
    CommunicatelistAdapter mAdapter;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_back)
    TextView tv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_right)
    ImageView iv_right;
    StudentInfoBean mStudent;
    /**
     * Responses clear or extend this list in place, then the adapter is told to redraw.
     */
    List<CommunicateBean> dataList = new ArrayList<>();
    
    @Override
    protected int initLayout() {
        return R.layout.activity_communicate_list;
    }
    
    @Override
    protected void initView() {
        // mStudent is read here and again in initData, and requests are skipped while it is null.
        mStudent = (StudentInfoBean) getIntent().getSerializableExtra("student");
        tv_title.setText("沟通记录列表");
        mRecyclerView = findViewById(R.id.recycler_view);
        mRefreshLayout = findViewById(R.id.refreshLayout);
        mAdapter = new CommunicatelistAdapter(mContext);
        mAdapter.setDataList(dataList);
        RecyclerView.LayoutManager manager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(mAdapter);
        mRefreshLayout.setOnLoadMoreListener(this);
        mRefreshLayout.setOnRefreshListener(this);
        iv_right.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                if (write()) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("student", mStudent);
                    startActivity(CommunicateAddActivity.class, bundle);
                }
            }
        });
    }
    
    @Override
    public void initData() {
        mStudent = (StudentInfoBean) getIntent().getSerializableExtra("student");
    }
    
    @OnClick(R.id.tv_back)
    public void tvBack(View view) {
        finish();
    }
    
    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs on first show and whenever the user returns, such as after saving in
        // CommunicateAddActivity, so the list restarts at page 1 each time.
        pageNum = 1;
        if (mStudent != null)
            httpCommunicateRecord(mStudent.getUserId(), pageNum, pageSize);
    }
    
    
    /**
     * The pageNum parameter hides the inherited field, so the callback works with the page number
     * this request asked for even if the field has changed since.
     */
    private void httpCommunicateRecord(String userId, int pageNum, int pageSize) {
        
        
        Map<String, String> maps = new HashMap<>();
        maps.put("userId", userId);
        maps.put("pageNum", "" + pageNum);
        maps.put("pageSize", "" + pageSize);
        
        XutilsHttp.getInstance().get("http://teacher.service.example/api/app/student/listCommunicateRecordByUserId", maps, new XutilsHttp.XCallBack() {
            @Override
            public void onResponse(String result) {
                
                // A body of "200" or an empty body is taken as no data: the requested page is
                // handed to rollbackPage and the list is left as is. For example, if load-more
                // asked for page 3 and got an empty body, rollbackPage(3) is called.
                if (result.equals("200") || result.equals("")) {
                    rollbackPage(pageNum);
                    return;
                }
                // Page 1 replaces the list; later pages are appended after what is already shown.
                if (pageNum == 1)
                    dataList.clear();
                List<CommunicateBean> list = new Gson().fromJson(result, new TypeToken<List<CommunicateBean>>() {
                }.getType());
                dataList.addAll(list);
                mAdapter.notifyDataSetChanged();
            }
            
            @Override
            public void onFail(String message) {
                rollbackPage(pageNum);
                HankkinUtils.showLToast(mContext, message);
            }
        });
        
    }
    
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The counter moves up before the request, so a failed or empty page relies on
        // rollbackPage.
        pageNum++;
        if (mStudent != null)
            httpCommunicateRecord(mStudent.getUserId(), pageNum, pageSize);
        // The load-more spinner is closed right away with success, without waiting for the
        // response.
        mRefreshLayout.finishLoadMore(true);
    }
    
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageNum = 1;
        if (mStudent != null)
            httpCommunicateRecord(mStudent.getUserId(), pageNum, pageSize);
        // Likewise, the refresh indicator closes at once, before any data arrives.
        mRefreshLayout.finishRefresh(true);
    }
    
    private boolean write() {
        // Only an exact match on this role code allows adding; any other role gets a toast and
        // false.
        if (mUser.getRoleCode().equals("role_class_user")) {
            return true;
        } else {
            HankkinUtils.showLToast(mContext, "您没有权限修改该内容");
            return false;
        }
    }
}
