/*
 * Lists a student's question-answering records page by page and opens AnswerInfoActivity to view,
 * edit or add one. The student comes from the intent in initData. onStart, refresh and load-more
 * all go through httpAnswerRecord and share the pageNum field with its callback, which replaces
 * the rows for page 1 and appends later pages. Because onStart runs again when the detail screen
 * closes, the list reloads from page 1 after a save.
 */
package com.pridetia.teacher.activity;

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
import com.pridetia.teacher.BaseActivity;
import com.pridetia.teacher.R;
import com.pridetia.teacher.adapter.AnswerAdapter;
import com.pridetia.teacher.model.AnswerBean;
import com.pridetia.teacher.model.StudentInfoBean;
import com.pridetia.teacher.tool.HankkinUtils;
import com.pridetia.teacher.tool.XutilsHttp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AnswerListActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.iv_right)
    ImageView iv_right;
    @BindView(R.id.tv_back)
    TextView tv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;//标题文本控件
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    /**
     * Read once in initData, and every request uses its user id.
     */
    StudentInfoBean mStudent;
    /**
     * Changed in place by the request callback, which then notifies the adapter that was given
     * this list in initView.
     */
    List<AnswerBean> dataList = new ArrayList<>();
    AnswerAdapter mAdapter;
    @Override
    protected int initLayout() {
        return R.layout.activity_answer_list;
    }

    @Override
    protected void initView() {
        tv_title.setText("答疑列表");
        mAdapter = new AnswerAdapter(mContext);
        mAdapter.setDataList(dataList);
        mAdapter.setOnItemClickListener(new AnswerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Both item callbacks open the detail screen with the student and the tapped
                // record, so a save there updates that record's id.
                Intent intent = new Intent(mContext,AnswerInfoActivity.class);
                intent.putExtra("student",mStudent);
                intent.putExtra("AnswerBean",dataList.get(position));
                startActivity(intent);
            }
            @Override
            public void onItemClick2(View view, int position) {
                Intent intent = new Intent(mContext,AnswerInfoActivity.class);
                intent.putExtra("student",mStudent);
                intent.putExtra("AnswerBean",dataList.get(position));
                startActivity(intent);
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mRefreshLayout.setOnLoadMoreListener(this);
        mRefreshLayout.setOnRefreshListener(this);
        iv_right.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Runs the same role check as the detail screen and passes only the student, so
                // the detail screen starts with no record and saves a new one.
                if(write()){
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("student",mStudent);
                    startActivity(AnswerInfoActivity.class,bundle);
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
        // Without a student there is no user id to ask for, so nothing loads.
        if(mStudent == null){
            return;
        }
        // Paging restarts at page 1 here, so the reply replaces the old rows.
        pageNum = 1;
        httpAnswerRecord(mStudent.getUserId(), pageNum, pageSize);
    }

    /**
     * 获取答疑列表
     */
    private void httpAnswerRecord(String userId, int pageNum, int pageSize) {
        Map<String, String> mParams = new HashMap<>();
        mParams.put("userId", userId);
        // Page number and size are sent as decimal strings; pageSize is inherited, not declared
        // here.
        mParams.put("pageNum", pageNum+"");
        mParams.put("pageSize", pageSize+"");
        XutilsHttp.getInstance().get("http://edu.example/api/app/student/listAnswerRecordByUserId", mParams, new XutilsHttp.XCallBack() {
            @Override
            public void onResponse(String result) {
                // In this callback the bare pageNum is the page this request asked for, while
                // AnswerListActivity.this.pageNum is the current counter. A reply other than "200"
                // is parsed as a JSON array of records.
                if (!result.equals("200")) {
                    // Page 1 replaces the rows, and later pages are appended after them.
                    if (pageNum==1) {
                        dataList.clear();
                    }
                    List<AnswerBean> list = new Gson().fromJson(result, new TypeToken<List<AnswerBean>>() {
                    }.getType());
                    dataList.addAll(list);
                    mAdapter.notifyDataSetChanged();
                } else {
                    // A "200" reply carries no rows, so the counter steps back and the next
                    // load-more asks for the same page again. For example, load-more moves the
                    // counter to 3 and the reply is "200"; the counter is still 3, so it returns
                    // to 2, and the next load-more requests 3 again. If a refresh has meanwhile
                    // reset the counter to 1, the comparison fails and nothing is undone.
                    if (pageNum > 1 && AnswerListActivity.this.pageNum == pageNum) {
                        AnswerListActivity.this.pageNum--;
                    }
                }
            }

            @Override
            public void onFail(String error) {
                // A failure rolls the counter back under the same rule and then shows the error.
                if (pageNum > 1 && AnswerListActivity.this.pageNum == pageNum) {
                    AnswerListActivity.this.pageNum--;
                }
                HankkinUtils.showLToast(mContext, error);
            }
        });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The counter advances before the request so that the callback can compare against it.
        pageNum += 1;
        httpAnswerRecord(mStudent.getUserId(), pageNum, pageSize);
        // The loading indicator closes right away, not when the reply arrives.
        mRefreshLayout.finishLoadMore(true);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Page 1 makes the callback clear the old rows before adding the new ones.
        pageNum = 1;
        httpAnswerRecord(mStudent.getUserId(), pageNum, pageSize);
        mRefreshLayout.finishRefresh(true);
    }


    //权限判断
    private boolean write() {
        // Same role codes as the detail screen's check, so the add button and saving agree on who
        // may write.
        if (mUser.getRoleCode().equals("role_teacher") || mUser.getRoleCode().equals("role_supervisor")) {
            return true;
        } else {
            HankkinUtils.showLToast(mContext, "您没有权限修改该内容");
            return false;
        }
    }

    @OnClick({R.id.tv_back})
    public void tvBack(View view) {
        finish();
    }
}
