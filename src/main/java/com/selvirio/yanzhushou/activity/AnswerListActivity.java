/*
 * Lists a student's Q&A records one page at a time and opens AnswerInfoActivity either to show a
 * record or, for teachers, to add one. The student comes from the "student" extra. onStart,
 * pull-to-refresh and load-more all call httpAnswerRecord with the shared pageNum and pageSize.
 * Its callback either replaces dataList for page 1 or appends to it, then notifies the adapter. An
 * item tap passes the student and that record on; the right-hand icon passes only the student,
 * after the teacher check in write().
 */
package com.selvirio.yanzhushou.activity;

import android.content.Intent;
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
import com.selvirio.yanzhushou.adapter.AnswerAdapter;
import com.selvirio.yanzhushou.model.AnswerBean;
import com.selvirio.yanzhushou.model.StudentInfoBean;
import com.selvirio.yanzhushou.tool.HankkinUtils;
import com.selvirio.yanzhushou.tool.XutilsHttp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AnswerListActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.tv_back)
    TextView tv_back;//返回
    @BindView(R.id.tv_title)
    TextView tv_title;//标题
    @BindView(R.id.iv_right)
    ImageView iv_right;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    AnswerAdapter mAdapter;
    StudentInfoBean mStudent;

    @Override
    protected int initLayout() {
        return R.layout.activity_answer_list;
    }

    /**
     * The same list object is handed to the adapter, so it must be changed in place and never
     * reassigned, or the adapter would keep showing the old list.
     */
    List<AnswerBean> dataList = new ArrayList<>();

    @Override
    protected void initView() {
        tv_title.setText("答疑列表");
        mAdapter = new AnswerAdapter(mContext);
        mAdapter.setDataList(dataList);
        // Both item callbacks open the same screen with the same two extras.
        mAdapter.setOnItemClickListener(new AnswerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                Intent intent = new Intent(mContext, AnswerInfoActivity.class);
                intent.putExtra("student", mStudent);
                // position indexes dataList directly, so this depends on the adapter showing the
                // list in the same order.
                intent.putExtra("AnswerBean", dataList.get(position));
                startActivity(intent);
            }

            @Override
            public void onItemClick2(View v, int position) {
                Intent intent = new Intent(mContext, AnswerInfoActivity.class);
                intent.putExtra("student", mStudent);
                intent.putExtra("AnswerBean", dataList.get(position));
                startActivity(intent);
            }

        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mRefreshLayout.setOnLoadMoreListener(this);
        mRefreshLayout.setOnRefreshListener(this);
        iv_right.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                boolean b = write();
                if (b) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("student", mStudent);
                    // Only the student is passed, so AnswerInfoActivity opens with no record and
                    // sends an empty id when saved.
                    AnswerListActivity.this.startActivity(AnswerInfoActivity.class, bundle);
                }

            }
        });
    }

    @Override
    protected void initData() {
        mStudent = (StudentInfoBean) getIntent().getSerializableExtra("student");
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart also runs when returning from the info screen, so the list reloads then, from
        // page 1.
        pageNum = 1;
        if (mStudent != null) {
            httpAnswerRecord(mStudent.getUserId(), pageNum, pageSize);
        }

    }

    /**
     * The pageNum parameter shadows the field, and the callback captures this value, so each
     * response is handled as the page it asked for.
     */
    private void httpAnswerRecord(String userId, int pageNum, int pageSize) {
        Map<String, String> params = new HashMap<>();
        params.put("userId", userId);
        params.put("pageNum", pageNum + "");
        params.put("pageSize", pageSize + "");
        XutilsHttp.getInstance().get("http://teacher.example/api/app/student/listAnswerRecordByUserId", params, new XutilsHttp.XCallBack() {
            @Override
            public void onResponse(String result) {
                // A body of "200" or "" is taken to mean no records, and the page is stepped back;
                // any other body is parsed as a JSON array of AnswerBean.
                if (!result.equals("200") && !result.equals("")) {
                    // Page 1 replaces the list, so a refresh drops every page loaded before; later
                    // pages are appended.
                    if (pageNum == 1) {
                        dataList.clear();
                    }
                    List<AnswerBean> data = new Gson().fromJson(result, new TypeToken<List<AnswerBean>>() {
                    }.getType());
                    dataList.addAll(data);
                    mAdapter.notifyDataSetChanged();
                } else {
                    rollbackPage(pageNum);
                }

            }

            @Override
            public void onFail(String result) {
                rollbackPage(pageNum);
                HankkinUtils.showLToast(mContext, result);
            }
        });
    }

    @OnClick(R.id.tv_back)
    public void tvBack(View view) {
        finish();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page advances before the request and steps back if that page brings no records.
        pageNum++;
        if (mStudent != null) {
            httpAnswerRecord(mStudent.getUserId(), pageNum, pageSize);
        }
        // This is called as soon as the request is sent, so the loading indicator closes before
        // the response arrives.
        mRefreshLayout.finishLoadMore(true);

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting to 1 makes the callback clear dataList before it adds the fresh results.
        pageNum = 1;
        if (mStudent != null) {
            httpAnswerRecord(mStudent.getUserId(), pageNum, pageSize);
        }
        mRefreshLayout.finishRefresh(true);
    }

    //仅教师有修改权限
    private boolean write() {
        boolean judge = true;
        if (mUser.getRoleCode().equals("role_teacher")) {

        } else {
            judge = false;
            HankkinUtils.showLToast(mContext, "您没有权限修改该内容");
        }
        return judge;
    }
}
