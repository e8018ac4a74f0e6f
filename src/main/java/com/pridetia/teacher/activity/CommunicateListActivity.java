/*
 * Shows a paged list of communication records for one student, with pull-to-refresh and load-more
 * from the refresh layout. The student comes in as the "student" extra. Each time the screen
 * starts, and on every refresh, paging resets to page one and httpCommunicateRecord is called,
 * while load-more asks for the next page. Responses are parsed from JSON into the shared dataList
 * that the adapter shows. The add icon opens CommunicateAddActivity for the same student, but only
 * for the two roles allowed by write.
 */
package com.pridetia.teacher.activity;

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
import com.pridetia.teacher.BaseActivity;
import com.pridetia.teacher.R;
import com.pridetia.teacher.adapter.CommunicatelistAdapter;
import com.pridetia.teacher.model.CommunicateBean;
import com.pridetia.teacher.model.StudentInfoBean;
import com.pridetia.teacher.tool.HankkinUtils;
import com.pridetia.teacher.tool.XutilsHttp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommunicateListActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    CommunicatelistAdapter mAdapter;
    @BindView(R.id.iv_right)
    ImageView iv_right;

    /**
     * Filled and cleared by httpCommunicateRecord, which then announces each change to the adapter
     * with notifyDataSetChanged.
     */
    List<CommunicateBean> dataList = new ArrayList<>();

    @BindView(R.id.tv_back)
    TextView tv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;


    StudentInfoBean mStudent;

    @Override
    protected int initLayout() {
        return R.layout.activity_communicate_list;
    }

    @Override
    protected void initView() {
        // Read here as well as in initData, so the field is set whichever of the two runs first.
        mStudent = (StudentInfoBean) getIntent().getSerializableExtra("student");

        tv_title.setText("沟通记录列表");
        mRecyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        mRefreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        mAdapter = new CommunicatelistAdapter(mContext);
        mAdapter.setDataList(dataList);
        LinearLayoutManager mManager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(mManager);
        mRecyclerView.setAdapter(mAdapter);

        mRefreshLayout.setOnLoadMoreListener(this);
        mRefreshLayout.setOnRefreshListener(this);

        iv_right.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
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

    @Override
    protected void onStart() {
        super.onStart();
        if (mStudent != null) {
            pageNum = 1;
            httpCommunicateRecord(mStudent.getUserId(), pageNum, pageSize);
        }

    }

    // 按学生用户id分页查询沟通记录
    private void httpCommunicateRecord(String userId, int page, int limit) {
        Map<String, String> parms = new HashMap<>();
        parms.put("userId", userId);
        parms.put("pageNum", page + "");
        parms.put("pageSize", limit + "");
        XutilsHttp.getInstance().get("http://teacher.example/api/app/student/listCommunicateRecordByUserId", parms,
                new XutilsHttp.XCallBack() {
                    @Override
                    public void onResponse(String result) {
                        // Any body other than the literal "200" is taken as a JSON array of
                        // records; an exact "200" leaves the list unchanged.
                        if (!result.equals("200")) {
                            // Page one replaces the list and later pages append, so a refresh
                            // drops old rows first while load-more keeps them.
                            if (page == 1) {
                                dataList.clear();
                            }
                            Gson gson = new Gson();
                            List<CommunicateBean> temp = gson.fromJson(result, new TypeToken<List<CommunicateBean>>() {
                            }.getType());


                            dataList.addAll(temp);
                            mAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        HankkinUtils.showLToast(mContext, msg);
                        // Rolls the counter back only if this request is for the page that is
                        // still current. If load-more moves pageNum from 1 to 2 and fails, it goes
                        // back to 1, so the next load-more asks for page 2 again. If a refresh has
                        // already reset pageNum to 1, page 2 no longer matches and nothing
                        // changes.
                        if (page > 1 && page == pageNum) {
                            pageNum--;
                        }
                    }
                });

    }


    @OnClick({R.id.tv_back})
    public void tvBack(View v) {
        finish();

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        if (mStudent != null) {
            // The counter advances before the request is sent; a failed request undoes it in
            // onFail.
            pageNum++;
            httpCommunicateRecord(mStudent.getUserId(), pageNum, pageSize);
        }
        // The loading indicator is closed at once, not when the response arrives.
        mRefreshLayout.finishLoadMore(true);

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageNum = 1;
        if (mStudent != null) {
            httpCommunicateRecord(mStudent.getUserId(), pageNum, pageSize);
        }
        mRefreshLayout.finishRefresh(true);
    }

    private boolean write() {
        boolean canWrite;
        // Only the role codes role_class_user and role_supervisor may add records; any other role
        // gets a toast and false.
        if (mUser.getRoleCode().equals("role_class_user") ||
                mUser.getRoleCode().equals("role_supervisor")) {
            canWrite = true;
        } else {
            HankkinUtils.showLToast(mContext, "您没有权限修改该内容");
            canWrite = false;
        }
        return canWrite;
    }
}
