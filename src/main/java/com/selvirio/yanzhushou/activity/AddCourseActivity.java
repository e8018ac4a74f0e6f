/*
 * Lets the user search products by title, check some of them in a list and return the checked set
 * to the caller. initData loads an unfiltered list, and each edit of serachView either empties the
 * list or fetches again. httpGetProducts asks for page 1 with a page size of 10000, so one
 * response holds the whole result. mRequestSeq numbers the requests so that an older response
 * arriving late is dropped. btn_add, shown only while the list has rows, puts
 * mAdapter.getIsCheck() in the "infoList" extra, sets result code 3 and finishes.
 */
package com.selvirio.yanzhushou.activity;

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
import com.selvirio.yanzhushou.BaseActivity;
import com.selvirio.yanzhushou.R;
import com.selvirio.yanzhushou.adapter.CourseAdapter;
import com.selvirio.yanzhushou.model.CourseBean;
import com.selvirio.yanzhushou.tool.HankkinUtils;
import com.selvirio.yanzhushou.tool.XutilsHttp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddCourseActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {


    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.btn_add)
    Button btn_add;
    CourseAdapter mAdapter;
    @BindView(R.id.tv_back)
    TextView tv_back;
    @BindView(R.id.serachView)
    EditText serachView;

    @OnClick(R.id.tv_back)
    public void tvBack(View v){
        finish();
    }

    /**
     * Backing list shared with mAdapter; it is cleared and refilled in place, so the adapter
     * always sees the same list object.
     */
    List<CourseBean> dataList=new ArrayList<>();//初始化数据

    /**
     * Number of the newest search. Every request and every empty search raises it, and a raise
     * makes any pending response stale.
     */
    private int mRequestSeq;


    @Override
    public void initData() {
       httpGetProducts("");
    }

    @Override
    public void initView() {
        mAdapter = new CourseAdapter(mContext);
        mAdapter.setDataList(dataList);
        mAdapter.setIsChecks(true);
        mAdapter.setOnItemClickListener(new CourseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(mAdapter);
        mRefreshLayout.setOnLoadMoreListener(this);
        mRefreshLayout.setOnRefreshListener(this);

        // The checked set is passed under "infoList" with result code 3, which the caller's result
        // handler has to match.
        btn_add.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Intent intent = new Intent();
                Bundle mBundle = new Bundle();
                mBundle.putSerializable("infoList",mAdapter.getIsCheck());
                intent.putExtras(mBundle);
                setResult(3,intent);
                finish();
            }
        });

        serachView.addTextChangedListener(new TextWatcher() {

            @Override

            public void afterTextChanged(Editable s) {

                String key = s.toString().trim();

                // An empty search clears the list and hides btn_add without a request. The
                // getIsCheck() selection is only cleared when a response arrives. Each keystroke
                // sends its own request, and only the response to the latest request is shown.
                if(key == null || key.equals("")){
                    mRequestSeq++;
                    dataList.clear();
                    mAdapter.notifyDataSetChanged();
                    btn_add.setVisibility(View.GONE);
                }else {
                     httpGetProducts(s.toString().trim());
                }

            }

            @Override

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

        });
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_add_course;
    }

    //上拉加载更多
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        // Paging is not used because one request fetches everything; the load-more gesture ends at
        // once and reports success.
        mRefreshLayout.finishLoadMore(true);
    }

    //下拉刷新
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        // Pull-to-refresh ends at once without reloading; the list changes only through the search
        // box and initData.
        mRefreshLayout.finishRefresh(true);
    }

    private void httpGetProducts(String title){
        // Pre-increment, so the first request gets 1. If the user types "a" and then "ab", the
        // response for "a" carries seq 1 while mRequestSeq is 2, so it is ignored.
        final int seq = ++mRequestSeq;
        Map<String,String> map=new HashMap<>();
        map.put("productTitle",title);
        map.put("pageNum","1");
        map.put("pageSize","10000");
        XutilsHttp.getInstance().get("http://teacher.school.example/api/app/approve/listAllProduct", map, new XutilsHttp.XCallBack() {
            @Override
            public void onResponse(String response) {
                if(seq != mRequestSeq){
                    return;
                }
                // A body of "200" or "" means no results, and the current list and selection are
                // cleared.
                if(response.equals("200")||response.equals("")){
                    dataList.clear();
                    mAdapter.getIsCheck().clear();
                    mAdapter.notifyDataSetChanged();
                    btn_add.setVisibility(View.GONE);
                    HankkinUtils.showLToast(mContext,"未搜索到结果");
                }else{
                    // The body is parsed as a JSON array of CourseBean. The old selection is
                    // dropped together with the old rows before the new rows are added.
                    List<CourseBean> list=new Gson().fromJson(response,new TypeToken<List<CourseBean>>(){}.getType());
                    dataList.clear();
                    mAdapter.getIsCheck().clear();
                    dataList.addAll(list);
                    mAdapter.notifyDataSetChanged();
                    if(dataList.size()>0){
                        btn_add.setVisibility(View.VISIBLE);
                    }else{
                        btn_add.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFail(String ex) {
                // Failures are not checked against mRequestSeq, so the error text of any request,
                // stale or not, is shown.
                showToast(ex);
            }
        });
    }
}
