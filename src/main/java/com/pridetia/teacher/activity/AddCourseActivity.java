/*
 * Lets the user search courses by title and return the checked courses to the calling screen. Each
 * non-empty search text triggers a GET request, and the reply is parsed from JSON into dataList,
 * which CourseAdapter displays. The add button puts the adapter's checked set in the "infoList"
 * extra, sets result code 3 and finishes. mRequestSeq makes sure only the reply to the newest
 * request changes the list. Pull-to-refresh and load-more end at once without loading anything.
 */
package com.pridetia.teacher.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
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
import com.pridetia.teacher.adapter.CourseAdapter;
import com.pridetia.teacher.model.CourseBean;
import com.pridetia.teacher.tool.HankkinUtils;
import com.pridetia.teacher.tool.XutilsHttp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddCourseActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    CourseAdapter mAdapter;

    @BindView(R.id.btn_add)
    Button btn_add;
    @BindView(R.id.tv_back)
    TextView tv_back;
    @BindView(R.id.serachView)
    EditText serachView;

    List<CourseBean> dataList = new ArrayList<>();

    /**
     * Each search stores the incremented value, and clearing the text increments it as well. For
     * example, after searches "a" (seq 2) and "ab" (seq 3), a late reply for "a" finds 2 != 3 and
     * is dropped.
     */
    private int mRequestSeq;

    @Override
    protected int initLayout() {
        return R.layout.activity_add_course;
    }

    @Override
    public void initData() {
        // The first request sends an empty title as soon as the screen starts.
        httpGetProducts("");
    }

    @Override
    public void initView() {

        mAdapter = new CourseAdapter(mContext);
        // dataList is given to the adapter and is later cleared and refilled in place, followed by
        // notifyDataSetChanged.
        mAdapter.setDataList(dataList);
        mAdapter.setIsChecks(true);
        mAdapter.setOnItemClickListener(
                new CourseAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {

                    }
                });
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mRefreshLayout.setOnLoadMoreListener(this);
        mRefreshLayout.setOnRefreshListener(this);

        btn_add.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // The adapter's checked collection is put in the bundle under "infoList", and
                // result code 3 lets the caller recognise this reply.
                bundle.putSerializable("infoList", mAdapter.getIsCheck());
                intent.putExtras(bundle);
                setResult(3, intent);
                finish();
            }
        });

        serachView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1,
                                          int arg2, int arg3) {

            }

            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2,
                                      int arg3) {


            }

            @Override
            public void afterTextChanged(Editable arg0) {
                String str = arg0.toString().trim();
                // Non-empty trimmed text starts a search. Empty text invalidates any pending
                // reply, clears the list and hides the add button.
                if (str != null && !str.equals("")) {
                    httpGetProducts(arg0.toString().trim());

                } else {
                    mRequestSeq++;
                    dataList.clear();
                    mAdapter.notifyDataSetChanged();
                    btn_add.setVisibility(View.GONE);
                }
            }
        });
    }

    /*
     * 返回
     * */
    @OnClick(R.id.tv_back)
    public void tvBack(View view) {
        finish();
    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        // Completes right away with success; the list is never paged.
        mRefreshLayout.finishLoadMore(true);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        // Completes right away; the list is not reloaded.
        mRefreshLayout.finishRefresh(true);

    }


    //课程筛选
    private void httpGetProducts(String productTitle) {
        Map<String, String> map = new HashMap<>();
        map.put("productTitle", productTitle);
        // The sequence number is captured before the request, so the callback can compare it with
        // the latest value.
        final int seq = ++mRequestSeq;
        XutilsHttp.getInstance().get("http://app.example/api/app/approve/listAllProduct", map, new XutilsHttp.XCallBack() {

            @Override
            public void onResponse(String result) {
                if (seq != mRequestSeq) {
                    return;
                }
                // A reply of exactly "200" means no results. Any other reply is parsed as a JSON
                // array of CourseBean.
                if (!result.equals("200")) {
                    Gson gson = new Gson();
                    List<CourseBean> temps = gson.fromJson(result, new TypeToken<List<CourseBean>>() {
                    }.getType());
                    dataList.clear();
                    // The checked set is cleared together with the list, so selections from an
                    // earlier search cannot be returned.
                    mAdapter.getIsCheck().clear();
                    dataList.addAll(temps);
                    mAdapter.notifyDataSetChanged();
                    // The add button is visible only while there are results to choose from.
                    if (dataList.size() > 0) {
                        btn_add.setVisibility(View.VISIBLE);
                    } else {
                        btn_add.setVisibility(View.GONE);
                    }
                } else {
                    dataList.clear();
                    mAdapter.getIsCheck().clear();
                    mAdapter.notifyDataSetChanged();
                    btn_add.setVisibility(View.GONE);
                    HankkinUtils.showLToast(mContext, "未搜索到结果");
                }
            }

            @Override
            public void onFail(String error) {
                // A failed request shows its error and leaves the current list as it is.
                showToast(error);
            }
        });
    }



}
