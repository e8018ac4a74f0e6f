/*
 * Shows a paginated, pull-to-refresh list of students that the current user may add, and lets a
 * user with role "role_class_user" submit the checked ones. initData reads an optional class id.
 * initView wires the adapter to the shared dataList. onStart, onRefresh and onLoadMore set the
 * inherited pageNum and call httpgListZhClazz, whose callback replaces the list for page 1 and
 * appends for later pages. The add button turns the checked StudentBean rows into StudentModel
 * objects. Without a class id it hands them to FlightListActivity; with one it posts them to that
 * class and closes on "200".
 */
package com.pridetia.teacher.activity;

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
import com.pridetia.teacher.BaseActivity;
import com.pridetia.teacher.R;
import com.pridetia.teacher.adapter.StudentAdapter;
import com.pridetia.teacher.model.StudentBean;
import com.pridetia.teacher.model.StudentModel;
import com.pridetia.teacher.tool.HankkinUtils;
import com.pridetia.teacher.tool.XutilsHttp;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 可添加学生列表
 */
public class StudentListActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener{
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_back)
    TextView tv_back;
    @BindView(R.id.btn_add_student)
    Button btn_add;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    /**
     * The adapter is given this same list object, so the response callback changes it in place and
     * calls notifyDataSetChanged instead of swapping in a new list.
     */
    List<StudentBean> dataList = new ArrayList<>();
    StudentAdapter mAdapter;
    /**
     * Null when the starting intent has no "classId" extra, and that null is what sends the add
     * button to FlightListActivity instead of posting to a class.
     */
    String classId; // 班级id

    @Override
    protected int initLayout() {
        return R.layout.activity_student_list;
    }

    @Override
    public void initView() {
        tv_title.setText("可添加学生列表");
        mAdapter = new StudentAdapter(mContext);
        // The add button later reads the selected rows back through getIsCheck().
        mAdapter.setCheck(true);
        mAdapter.setDataList(dataList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mRefreshLayout.setOnLoadMoreListener(this);
        mRefreshLayout.setOnRefreshListener(this);
        // Only the role code "role_class_user" shows the add button; every other role hides it
        // with GONE, so it takes no space.
        if (mUser.getRoleCode().equals("role_class_user")){
            //班主任
            btn_add.setVisibility(View.VISIBLE);
        }else{
            btn_add.setVisibility(View.GONE);
        }
        btn_add.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // With nothing checked, only a toast is shown and no request or navigation
                // happens.
                if (mAdapter.getIsCheck().size() > 0){
                    List<StudentModel> studentInfos = new ArrayList<>();
                    for (StudentBean s :
                            mAdapter.getIsCheck()) {
                            // Each checked bean is copied field by field, so only these six values
                            // travel in the extra or the request body.
                            StudentModel studentModel = new StudentModel();
                            studentModel.setProductId(s.getProductId());
                            studentModel.setStudentPoolId(s.getStudentPoolId());
                            studentModel.setUserId(s.getUserId());
                            studentModel.setZhClazzType(s.getZhClazzType());
                            studentModel.setApplyId(s.getApplyId());
                            studentModel.setApplyUserId(s.getApplyUserId());
                            studentInfos.add(studentModel);
                    }
                    if (classId == null){
                        Intent intent = new Intent(mContext,FlightListActivity.class);
                        // The cast works because ArrayList is Serializable; writing the extra also
                        // needs each StudentModel element to be serializable.
                        intent.putExtra("StudentModel", (Serializable) studentInfos);
                        startActivity(intent);
                    }else {
                        httpgaddMyZhClazz(classId,studentInfos);
                    }
                }else{
                    HankkinUtils.showLToast(mContext,"请先选择学生");
                }

            }
        });
    }

    @OnClick(R.id.tv_back)
    public void tvBack(View view) {
        finish();
    }

    @Override
    public void initData() {
        // Read once here and not changed afterwards, so the add path is fixed for the life of the
        // screen.
        classId = getIntent().getStringExtra("classId");
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs on the first show and on every return, for example back from
        // FlightListActivity, so the list is reloaded from page 1 and replaced when the response
        // arrives.
        pageNum = 1;
        httpgListZhClazz(pageNum, pageSize, mUser.getUserId(), mUser.getRoleCode());
    }

    /**
     * 可添加学生信息
     */
    private void httpgListZhClazz(final int pageNum, int pageSize, String clazzUserId, String roleCode) {
        // pageNum is a final parameter, so the callbacks know which page this response belongs to
        // even if the field has moved on; roleCode + "" turns a null role into the text "null".
        Map<String, String> map = new HashMap<>();
        map.put("pageNum", pageNum + "");
        map.put("pageSize", pageSize + "");
        map.put("roleCode", roleCode + "");
        map.put("clazzUserId", clazzUserId);
        XutilsHttp.getInstance().get("http://api.example/api/app/zhClazz/listClazzStudentPool", map, new XutilsHttp.XCallBack() {
            @Override
            public void onResponse(String result) {
                // A body of exactly "200" is taken as no list; any other body is parsed as a JSON
                // array of StudentBean. For example, page 1 with 10 rows and then page 2 with 10
                // rows leaves 20 rows.
                if (!result.equals("200")) {
                    if (pageNum == 1){
                        dataList.clear();
                    }
                    List<StudentBean> list = new Gson().fromJson(result, new TypeToken<List<StudentBean>>() {
                    }.getType());
                    dataList.addAll(list);
                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFail(String errMsg) {
                // The page number rolls back only for pages after the first and only if no newer
                // request has changed the field. If load-more moved 2 to 3 and then failed, it
                // returns to 2 and the next load-more asks for 3 again; a refresh that already
                // reset it to 1 is left alone.
                if (pageNum > 1 && StudentListActivity.this.pageNum == pageNum) {
                    StudentListActivity.this.pageNum = pageNum - 1;
                }
                HankkinUtils.showLToast(mContext, errMsg);
            }
        });
    }

    /**
     * Sends the class id with the model list as a POST body. Only a "200" body shows success and
     * closes the screen; any other body leaves it open without a message.
     */
    private void httpgaddMyZhClazz(String clazzId,List<StudentModel> studentInfos) {
        Map<String,Object> map = new HashMap<>();
        map.put("clazzId",clazzId);
        map.put("studentInfos",studentInfos);
        XutilsHttp.getInstance().post("http://api.example/api/app/zhClazz/addMyZhClazz",map,new XutilsHttp.XCallBack() {
            @Override
            public void onResponse(String result) {
                if (result.equals("200")){
                    HankkinUtils.showLToast(mContext,"添加成功");
                    finish();
                }
            }

            @Override
            public void onFail(String errMsg) {
                HankkinUtils.showLToast(mContext,errMsg);
            }
        });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The field is raised before the request, which is why onFail can step it back by one.
        pageNum++;
        httpgListZhClazz(pageNum, pageSize, mUser.getUserId(), mUser.getRoleCode());
        // The footer is finished as soon as the request starts, so the new rows appear later, when
        // the callback runs.
        mRefreshLayout.finishLoadMore(true);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting to 1 makes the callback clear dataList before adding, so a pull-down replaces
        // the list.
        pageNum = 1;
        httpgListZhClazz(pageNum, pageSize, mUser.getUserId(), mUser.getRoleCode());
        mRefreshLayout.finishRefresh(true);
    }

}
