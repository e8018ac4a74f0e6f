/*
 * Paged list of students for the signed-in user, loaded from the student endpoint into dataList
 * and shown by TabStudentAdapter, plus a search entry that opens SerachStudentActivity. onResume
 * and pull-to-refresh load page 1, which replaces the rows, and load-more asks for the next page,
 * which is appended. All three use the inherited pageNum and pageSize and send an empty
 * studentName.
 */
package com.selvirio.yanzhushou.fragement;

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
import com.selvirio.yanzhushou.BaseFragment;
import com.selvirio.yanzhushou.R;
import com.selvirio.yanzhushou.activity.SerachStudentActivity;
import com.selvirio.yanzhushou.adapter.TabStudentAdapter;
import com.selvirio.yanzhushou.model.TabStudentBean;
import com.selvirio.yanzhushou.tool.HankkinUtils;
import com.selvirio.yanzhushou.tool.XutilsHttp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TabStudentFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {


    @BindView(R.id.serachView)
    TextView serachView;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    TabStudentAdapter mAdapter;

    List<TabStudentBean> dataList = new ArrayList<>();

    @Override
    protected int setLayout() {
        return R.layout.fragment_student_tab;
    }

    @Override
    protected void initView() {
        // Unlike the flight tab, no item click listener is registered on this adapter.
        mAdapter = new TabStudentAdapter(mContext);
        mAdapter.setDataList(dataList);

        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(mAdapter);

        mRefreshLayout.setOnLoadMoreListener(this);
        mRefreshLayout.setOnRefreshListener(this);

        //搜索学生
        serachView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                toClass(mContext, SerachStudentActivity.class);
            }
        });

    }

    /**
     * Nothing is prepared here; the first request is made from onResume.
     */
    @Override
    public void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads page 1 on every resume, so a non-empty response replaces whatever was shown,
        // including rows added by earlier load-more pages.
        pageNum = 1;
        httpgZhClazzStudents(mUser.getUserId(), "", pageNum, pageSize, mUser.getRoleCode());

    }

    private void httpgZhClazzStudents(String clazzUserId, String studentName, int pageNum, int pageSize, String roleCode) {
        Map<String, String> map = new HashMap<>();
        // The user id goes out as clazzUserId, as in the offline attendance request of the flight
        // tab.
        map.put("clazzUserId", clazzUserId);
        map.put("studentName", studentName);
        map.put("roleCode", roleCode);
        map.put("pageNum", pageNum + "");
        map.put("pageSize", pageSize + "");
        XutilsHttp.getInstance().get("http://teacher.school.example/api/app/student/v2/listZhClazzStudents", map, new XutilsHttp.XCallBack() {
            @Override
            public void onResponse(String result) {
                // A body of "200" or empty means no list, and the requested page goes to
                // rollbackPage. Otherwise the JSON array is parsed: the captured page parameter
                // decides whether dataList is cleared first (page 1) or appended to.
                if (!result.equals("200") && !result.equals("")) {
                    if (pageNum == 1) {
                        dataList.clear();
                    }
                    List<TabStudentBean> list = new Gson().fromJson(result, new TypeToken<List<TabStudentBean>>() {
                    }.getType());
                    dataList.addAll(list);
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

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        // Increments first, e.g. from 3 to 4, then requests that page. finishLoadMore is called
        // right after the request is issued, not from the callback.
        pageNum++;
        httpgZhClazzStudents(mUser.getUserId(), "", pageNum, pageSize, mUser.getRoleCode());
        mRefreshLayout.finishLoadMore(true);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        // Resets to page 1 and ends the refresh state at once; the rows change only when the
        // callback runs.
        pageNum = 1;
        httpgZhClazzStudents(mUser.getUserId(), "", pageNum, pageSize, mUser.getRoleCode());
        mRefreshLayout.finishRefresh(true);
    }

}
