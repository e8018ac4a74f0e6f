/*
 * Searches students by name as the user types. Each edit of the search field trims the text and
 * either empties the list or sends a paged GET request carrying the user id, role code and name.
 * The reply is parsed by Gson into StudentBean objects and put into dataList, which the
 * StudentAdapter shows in the RecyclerView. A reply is dropped when the field no longer holds the
 * name it was requested for. The pull-to-refresh and load-more callbacks only end their spinners
 * and fetch nothing.
 */
package com.pridetia.teacher.activity;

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
import com.pridetia.teacher.BaseActivity;
import com.pridetia.teacher.R;
import com.pridetia.teacher.adapter.StudentAdapter;
import com.pridetia.teacher.model.StudentBean;
import com.pridetia.teacher.tool.HankkinUtils;
import com.pridetia.teacher.tool.XutilsHttp;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SerachStudentActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    StudentAdapter mAdapter;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    /**
     * The list is handed to the adapter in initView. The search callbacks clear or extend it and
     * then call notifyDataSetChanged so the RecyclerView redraws.
     */
    List<StudentBean> dataList = new ArrayList<>();
    @BindView(R.id.tv_back)
    TextView tv_back;
    @BindView(R.id.serachView)
    EditText serachView;



    @Override
    protected int initLayout() {
        return R.layout.activity_serach_student;
    }

    @Override
    public void initView() {
        // The adapter gets dataList before it is attached, so the first layout already reads the
        // shared list.
        mAdapter = new StudentAdapter(mContext);
        mAdapter.setDataList(dataList);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(mAdapter);
        mRefreshLayout.setOnLoadMoreListener(this);
        mRefreshLayout.setOnRefreshListener(this);
        // Every text change can start a request and nothing delays or cancels the earlier ones, so
        // replies may arrive out of order; onResponse guards against stale ones.
        serachView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimming turns "  Ann " into "Ann", and input made only of spaces counts as
                // empty.
                String name=s.toString().trim();
                // An empty query clears the results locally without contacting the server.
                if (name == null || name.equals("")){
                    dataList.clear();
                    mAdapter.notifyDataSetChanged();
                }else {
                    // The page number and page size come from inherited fields that nothing in
                    // this class changes.
                    httpgZhClazzStudents(mUser.getUserId(),name,pageNum,pageSize,mUser.getRoleCode());
                }
            }
        });
    }

    @Override
    protected void initData() {
    }

    @OnClick(R.id.tv_back)
    public void tvBack(View view) {
        finish();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Ends the load-more spinner at once, reporting success, without requesting a further
        // page.
        mRefreshLayout.finishLoadMore(true);

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Ends the refresh spinner at once, reporting success, without re-running the search.
        mRefreshLayout.finishRefresh(true);

    }
    /**
     * 查看学生列表
     *
     * @param userId
     * @param pageNum
     * @param pageSize
     */
    private void httpgZhClazzStudents(String userId, String studentName, int pageNum, int pageSize, String roleCode) {

        // All values are sent as strings, so pageNum 1 becomes "1".
        Map<String, String> map = new HashMap<>();
        map.put("clazzUserId", userId);
        map.put("studentName",studentName);
        map.put("roleCode",roleCode);
        map.put("pageNum", pageNum + "");
        map.put("pageSize", pageSize + "");
        XutilsHttp.getInstance().get("http://api.example/api/app/student/listZhClazzStudents", map, new XutilsHttp.XCallBack() {
            @Override
            public void onResponse(String result) {
                // A response for a name that is no longer in the search field is ignored.
                if (!studentName.equals(serachView.getText().toString().trim())) {
                    return;
                }
                // A body equal to "200" is not parsed; any other body is read as a JSON array of
                // students.
                if (!result.equals("200")) {
                    // On page 1 the old results are replaced; on later pages the new rows are
                    // appended.
                    if (pageNum == 1) {
                        dataList.clear();
                    }
                    Gson gson = new Gson();
                    // TypeToken keeps the generic element type that erasure would lose, so Gson
                    // builds StudentBean objects.
                    Type type = new TypeToken<List<StudentBean>>() {
                    }.getType();
                    List<StudentBean> list = gson.fromJson(result, type);
                    dataList.addAll(list);
                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFail(String result) {
                // The failure text is shown as a long toast and the current list is left as it
                // was.
                HankkinUtils.showLToast(mContext, result);
            }
        });
    }
}
