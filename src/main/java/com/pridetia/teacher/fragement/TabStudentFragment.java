/*
 * Lists students page by page in a pull-to-refresh recycler view, with a search bar that opens the
 * student search screen. onResume and pull-to-refresh load page 1, and load-more advances pageNum.
 * All three call httpgZhClazzStudents with the current user's id and role code. The response
 * callback replaces the list for page 1 and appends for later pages. It steps pageNum back when a
 * later page returns nothing or fails.
 */
package com.pridetia.teacher.fragement;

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
import com.pridetia.teacher.activity.SerachStudentActivity;
import com.pridetia.teacher.adapter.StudentAdapter;
import com.pridetia.teacher.model.StudentBean;
import com.pridetia.teacher.tool.HankkinUtils;
import com.pridetia.teacher.tool.XutilsHttp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TabStudentFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    @BindView(R.id.serachView)
    TextView serachView;

    StudentAdapter mAdapter ;
    /**
     * The adapter shares this list by reference, so changes made here show once
     * notifyDataSetChanged is called.
     */
    List<StudentBean> dataList = new ArrayList<>();

    @Override
    protected int setLayout() {
        return R.layout.fragment_student_tab;
    }

    @Override
    protected void initView() {
        mAdapter = new StudentAdapter(mContext);
        mAdapter.setDataList(dataList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);
        // The fragment handles both refresh and load-more events itself.
        mRefreshLayout.setOnLoadMoreListener(this);
        mRefreshLayout.setOnRefreshListener(this);
        serachView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // 点击事件
                toClass(mContext,SerachStudentActivity.class);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume from page 1, so returning to this tab reloads the list from the start.
        pageNum = 1;
        httpgZhClazzStudents(mUser.getUserId(),"" ,pageNum,pageSize,mUser.getRoleCode());
    }

    @Override
    public void initData() {

    }


    /**
     * Inside the callback, pageNum is this parameter, fixed when the request is made, while
     * TabStudentFragment.this.pageNum is the field that the gestures change. The second argument
     * is sent as studentName, and every call here passes an empty string.
     */
    private void httpgZhClazzStudents(String userId,String classId, int pageNum,  int pageSize,String roleCode) {
        Map<String, String> HttpParams = new HashMap<>();
        HttpParams.put("clazzUserId", userId);
        HttpParams.put("studentName", classId);
        HttpParams.put("roleCode", roleCode);
        HttpParams.put("pageNum", pageNum + "");
        HttpParams.put("pageSize", pageSize + "");
        XutilsHttp.getInstance().get("http://school.example/api/app/student/listZhClazzStudents", HttpParams, new XutilsHttp.XCallBack() {
            @Override
            public void onResponse(String result) {
                // A body equal to "200" is treated as no list data. Any other body is parsed as a
                // JSON array of students.
                if (!result.equals("200")) {
                    // Only page 1 clears the list, so later pages append, e.g. the rows of page 2
                    // are added after those of page 1.
                    if (pageNum == 1) {
                        dataList.clear();
                    }
                    Gson gson = new Gson();
                    List<StudentBean> personlist = gson.fromJson( result,new TypeToken<List<StudentBean>>() {}.getType());
                    dataList.addAll(personlist);
                    mAdapter.notifyDataSetChanged();
                } else {
                    // Rolls the counter back only if it still points at this request's page. For
                    // example, if load-more moved it to 3 and page 3 came back empty, the next
                    // load-more asks for page 3 again. Page 1 is never decremented.
                    if (pageNum > 1 && TabStudentFragment.this.pageNum == pageNum) {
                        TabStudentFragment.this.pageNum--;
                    }
                }
            }

            @Override
            public void onFail(String message) {
                if (pageNum > 1 && TabStudentFragment.this.pageNum == pageNum) {
                    TabStudentFragment.this.pageNum--;
                }
                HankkinUtils.showLToast(mContext, message);
            }
        });

    }
    /**
     * 上拉加载更多
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        pageNum++;
        httpgZhClazzStudents(mUser.getUserId(),"",pageNum,pageSize,mUser.getRoleCode());
        // The load-more indicator closes as soon as the request is sent, without waiting for the
        // response.
        mRefreshLayout.finishLoadMore(true);
    }

    /**
     * 刷新
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageNum = 1;
        httpgZhClazzStudents(mUser.getUserId(),"",pageNum,pageSize,mUser.getRoleCode());
        mRefreshLayout.finishRefresh(true);
    }
}
