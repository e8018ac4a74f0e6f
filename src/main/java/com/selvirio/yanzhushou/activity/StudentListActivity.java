/*
 * Shows a paged, checkable list of students fetched from the server and lets a class user submit
 * the checked ones. onStart and pull-to-refresh reload page 1 and load-more requests the next
 * page. Each response either replaces or extends the shared dataList that the adapter displays.
 * The add button copies the checked beans into StudentModel objects. With no classId in the intent
 * it opens FlightListActivity with them; otherwise it posts them to that class and closes the
 * screen on success.
 */
package com.selvirio.yanzhushou.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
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
import com.selvirio.yanzhushou.adapter.StudentAdapter;
import com.selvirio.yanzhushou.model.StudentBean;
import com.selvirio.yanzhushou.model.StudentModel;
import com.selvirio.yanzhushou.tool.HankkinUtils;
import com.selvirio.yanzhushou.tool.XutilsHttp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * pageNum, pageSize, mUser and mContext are not declared here, so they are inherited from
 * BaseActivity; this class listens to its own refresh layout for both refresh and load-more.
 */
public class StudentListActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.btn_add_student)
    Button btn_add;
    @BindView(R.id.tv_back)
    TextView tv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    /**
     * The adapter holds this same list, so clearing or adding to it and then calling
     * notifyDataSetChanged updates the rows on screen.
     */
    List<StudentBean> dataList = new ArrayList<>();
    StudentAdapter mAdapter;
    /**
     * Read from the intent in initData; null selects the FlightListActivity path instead of
     * posting to a class.
     */
    String classId;
    @Override
    public void initView() {
        tv_title.setText("可添加学生列表");
        mAdapter = new StudentAdapter(mContext);
        // Check mode lets rows be ticked; the ticked beans are read back through getIsCheck when
        // the add button is pressed.
        mAdapter.setCheck(true);
        mAdapter.setDataList(dataList);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(mAdapter);

        mRefreshLayout.setOnLoadMoreListener(this);
        mRefreshLayout.setOnRefreshListener(this);

        // Only role_class_user sees the add button; mUser must be non-null here or getRoleCode
        // throws.
        if (mUser.getRoleCode().equals("role_class_user")){
            btn_add.setVisibility(View.VISIBLE);
        }else {
            btn_add.setVisibility(View.GONE);
        }
        btn_add.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // An empty selection only shows a prompt toast.
                if (mAdapter.getIsCheck().size()>0){
                    // A concrete ArrayList is built so that putExtra can store it as a
                    // Serializable extra.
                    ArrayList<StudentModel> studentInfos = new ArrayList<>();
                    for (StudentBean bean : mAdapter.getIsCheck()){
                        // Copies only the ids and class type that the next screen or request needs
                        // from each checked bean.
                        StudentModel model = new StudentModel();
                        model.setProductId(bean.getProductId());
                        model.setStudentPoolId(bean.getStudentPoolId());
                        model.setUserId(bean.getUserId());
                        model.setZhClazzType(bean.getZhClazzType());
                        model.setApplyId(bean.getApplyId());
                        model.setApplyUserId(bean.getApplyUserId());
                        studentInfos.add(model);
                    }
                    if(classId==null){
                        Intent intent  = new Intent(mContext,FlightListActivity.class);
                        intent.putExtra("StudentModel", studentInfos);
                        startActivity(intent);

                    }else {
                        httpgaddMyZhClazz(classId, studentInfos);
                    }
                }else {
                    HankkinUtils.showLToast(mContext, "请先选择学生");
                }

            }
        });

    }

    @OnClick({R.id.tv_back})
    public void tvBack(View view) {
        finish();
    }

    @Override
    public void initData() {
        // A missing extra gives null, which routes checked students to FlightListActivity.
        classId = getIntent().getStringExtra("classId");
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Resetting to page 1 on every onStart reloads the list when returning from another
        // screen.
        pageNum = 1;
        httpgListZhClazz(pageNum, pageSize, mUser.getUserId(), mUser.getRoleCode());
    }

    /**
     * The pageNum parameter shadows the field, so the callbacks see the page this request was made
     * for, not a value changed later.
     */
    private void httpgListZhClazz(int pageNum, int pageSize, String clazzUserId, String roleCode) {
        Map<String, String> map = new HashMap<>();
        map.put("pageNum", pageNum + "");
        map.put("pageSize", pageSize + "");
        // Appending an empty string turns a null role into the text null rather than leaving the
        // value null.
        map.put("roleCode", roleCode + "");
        map.put("clazzUserId", clazzUserId);
        XutilsHttp.getInstance().get("http://api.school.example/api/app/zhClazz/listClazzStudentPool", map, new XutilsHttp.XCallBack() {
            @Override
            public void onResponse(String result) {

                // A bare 200 or an empty result means no data and rolls the page back; for
                // example, a load-more from page 2 to 3 that returns 200 calls rollbackPage(3).
                // Any other result is parsed as a JSON array of StudentBean.
                if (!result.equals("200") && !result.equals("")) {
                    // Only page 1 clears the list, so refresh replaces the data and later pages
                    // append to it.
                    if (pageNum == 1) {
                        dataList.clear();
                    }
                    Gson gson = new Gson();
                    List<StudentBean> listbeans = gson.fromJson(result, new TypeToken<List<StudentBean>>() {
                    }.getType());
                    dataList.addAll(listbeans);
                    mAdapter.notifyDataSetChanged();

                } else {
                    rollbackPage(pageNum);
                }

            }

            @Override
            public void onFail(String s) {
                // On failure the page counter is rolled back before the message is shown as a
                // toast.
                rollbackPage(pageNum);
                HankkinUtils.showLToast(mContext, s);
            }
        });
    }

    private void httpgaddMyZhClazz(String clazzId, List<StudentModel> studentInfos) {
        Map<String, Object> map = new HashMap<>();
        map.put("clazzId", clazzId);
        map.put("studentInfos", studentInfos);
        XutilsHttp.getInstance().post("http://api.school.example/api/app/zhClazz/addMyZhClazz", map, new XutilsHttp.XCallBack() {
            @Override
            public void onResponse(String result) {
                // Here 200 or an empty result means success, the reverse of the list request's
                // rule.
                if (result.equals("200")||result.equals("")) {
                    HankkinUtils.showLToast(mContext, "添加成功");
                    finish();

                }

            }

            @Override
            public void onFail(String s) {
                HankkinUtils.showLToast(mContext, s);
            }
        });
    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page is advanced before the request so that its response appends; rollbackPage
        // receives this number if nothing comes back.
        pageNum++;
        httpgListZhClazz(pageNum, pageSize, mUser.getUserId(), mUser.getRoleCode());
        // The load-more indicator is finished at once, without waiting for the asynchronous
        // response.
        mRefreshLayout.finishLoadMore(true);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Page 1 makes the response clear dataList before adding the fresh rows.
        pageNum = 1;
        httpgListZhClazz(pageNum, pageSize, mUser.getUserId(), mUser.getRoleCode());
        mRefreshLayout.finishRefresh(true);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_student_list;
    }
}
