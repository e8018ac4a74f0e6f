/*
 * Searches students by name as the user types. When the trimmed text in serachView is empty, the
 * result list is cleared. Otherwise a request goes out with the current user's id and role and the
 * paging values, and the returned JSON array is parsed into dataList, the list the adapter
 * displays. Pull-to-refresh and load-more only end their animations and fetch nothing.
 */
package com.selvirio.yanzhushou.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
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
import com.selvirio.yanzhushou.adapter.TabStudentAdapter;
import com.selvirio.yanzhushou.model.TabStudentBean;
import com.selvirio.yanzhushou.tool.HankkinUtils;
import com.selvirio.yanzhushou.tool.XutilsHttp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SerachStudentActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.serachView)
    EditText serachView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_back)
    TextView tv_back;
    /**
     * The adapter receives this same list instance, so changing it and then calling
     * notifyDataSetChanged updates the screen. Replacing the reference would leave the adapter
     * showing the old list.
     */
    List<TabStudentBean> dataList=new ArrayList<>();
    TabStudentAdapter mAdapter;
    @Override
    protected void initData() {

    }

    @Override
    protected int initLayout() {
        return R.layout.activity_serach_student;
    }

    @Override
    public void initView() {
        mAdapter=new TabStudentAdapter(mContext);
        mAdapter.setDataList(dataList);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(mAdapter);
        mRefreshLayout.setOnLoadMoreListener(this);
        mRefreshLayout.setOnRefreshListener(this);
        serachView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String studentName=s.toString().trim();
                // An empty box clears the results locally without sending a request.
                if (studentName==null||studentName.equals("")){
                    dataList.clear();
                    mAdapter.notifyDataSetChanged();
                }
                else {
                    // A request goes out on every text change, so several can be in flight at
                    // once; the response handler drops the stale ones.
                    httpgZhClazzStudents(mUser.getUserId(),studentName,pageNum,pageSize,mUser.getRoleCode());

                }
            }
        });

    }
    @OnClick(R.id.tv_back)
    public void tvBack(View view) {
        finish();
    }
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Ends the load-more state right away as a success; no further page is requested.
        mRefreshLayout.finishLoadMore(true);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Ends the refresh at once; the list is not reloaded.
        mRefreshLayout.finishRefresh(true);
    }
    private void httpgZhClazzStudents(String clazzUserId,String studentName,int pageNum,int pageSize,String roleCode){
        Map<String ,String > map= new HashMap<>();
        map.put("clazzUserId",clazzUserId);
        map.put("studentName",studentName);
        map.put("roleCode",roleCode);
        map.put("pageNum",pageNum+"");
        map.put("pageSize",pageSize+"");
        XutilsHttp.getInstance().get("https://teacher.school.example/api/app/student/v2/listZhClazzStudents", map, new XutilsHttp.XCallBack() {
            @Override
            public void onResponse(String result) {
                // A body of "200" or an empty body is ignored, and the current list stays as it
                // is.
                if (result.equals("200")||result.equals("")) return;
                // Drops a reply whose name no longer matches the box. Example: the user types "Li"
                // and then "Lin". The reply for "Li" arrives while the box reads "Lin" and is
                // discarded, so the list never shows results for older text.
                if (!studentName.equals(serachView.getText().toString().trim())) return;
                // On page 1 the list is replaced; other pages are appended to it.
                if (pageNum == 1) {
                    dataList.clear();
                }
                Gson gson = new Gson();
                // The body must be a JSON array of students; any other body makes fromJson throw.
                List<TabStudentBean> list = gson.fromJson(result, new TypeToken<List<TabStudentBean>>() {}.getType());
                dataList.addAll(list);
                mAdapter.notifyDataSetChanged();

            }

            @Override
            public void onFail(String result) {
                HankkinUtils.showLToast(mContext,result);
            }
        });
    }
}
