/*
 * Shows one tab of the current user's orders, filtered by approval status, as a paged,
 * pull-to-refresh list. The "type" argument maps to orderStatus: "审批中" to approving, "已通过" to
 * success and "未通过" to fail. Refresh, load-more and every AnyEventType post make a request only
 * while that status is set. All requests go through httpgListApprove, whose callback clears
 * dataList for page 1 and appends the parsed OrderBean items. Through rollbackPage, it also steps
 * pageNum back when a later page is empty, answered with "200" or failed.
 */
package com.pridetia.teacher.fragement;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.pridetia.teacher.adapter.OrderAdapter;
import com.pridetia.teacher.model.AnyEventType;
import com.pridetia.teacher.model.OrderBean;
import com.pridetia.teacher.tool.HankkinUtils;
import com.pridetia.teacher.tool.XutilsHttp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 订单管理状态： 审批中  已通过  未通过
 */
public class OrderFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    OrderAdapter mAdapter;
    List<OrderBean> dataList = new ArrayList<>();
    String type;
    /**
     * Next page to request. It starts at 1, and only onLoadMore raises it.
     */
    int pageNum = 1;
    /**
     * Number of items asked for per page.
     */
    int pageSize = 10;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    String orderStatus;//订单状态 "approving"；"success"；"fail"

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, type and orderStatus stay null, and no request is ever made.
        if (getArguments() != null) {
            type = getArguments().getString("type");
            if (type != null && type.equals("审批中")) {
                orderStatus = "approving";
            } else if (type.equals("已通过")) {
                orderStatus = "success";
            } else if (type.equals("未通过")) {
                orderStatus = "fail";
            }
        }
    }

    @Override
    protected void initView() {
        // orderStatus is read here, so onCreate must set it before the view is built.
        mAdapter = new OrderAdapter(mContext, orderStatus, 1);
        mAdapter.setDataList(dataList);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        //加载更多、下拉刷新
        mRefreshLayout.setOnLoadMoreListener(this);
        mRefreshLayout.setOnRefreshListener(this);

    }

    @Override
    public void initData() {
        // Paired with unregister in onDestroy. While registered, every AnyEventType post reloads
        // page 1.
        EventBus.getDefault().register(this);
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_order;
    }

    @Subscribe//订阅事件
    public void onEvent(AnyEventType msg) {
        if (orderStatus != null && orderStatus.length() > 0) {
            pageNum = 1;
            httpgListApprove(mUser.getUserId(), orderStatus, pageNum, pageSize, mUser.getRoleCode());
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);//解除订阅

    }


    /**
     * 获取指定用户审批状态的所有审批列表
     */
    private void httpgListApprove(String userId, String approveStatus, int pageNum, int size, String roleCode) {
        // The query carries user id, status, page, size and role code together. In the callback,
        // pageNum means this call's page, not the field.
        Map<String, String> fieldsMap = new HashMap<>();
        fieldsMap.put("userId", userId);
        fieldsMap.put("approveStatus", approveStatus);
        fieldsMap.put("pageNum", "" + pageNum);
        fieldsMap.put("pageSize", "" + size);
        fieldsMap.put("roleCode", roleCode);
        XutilsHttp.getInstance().get("http://app.example/api/app/approveProcess/listApproveByUserIdAndStatus", fieldsMap, new XutilsHttp.XCallBack() {
            @Override
            public void onResponse(String result) {
                // The clear runs before the "200" check, so a page-1 reply with no data leaves the
                // list empty.
                if (pageNum == 1) {
                    dataList.clear();
                }
                //返回 "200" 时没有可解析的数据
                if (!result.equals("200")) {
                    Gson gson = new Gson();
                    List<OrderBean> data = gson.fromJson(result, new TypeToken<List<OrderBean>>() {
                    }.getType());
                    dataList.addAll(data);
                    // An empty array is treated like "200": nothing is added, and the page step is
                    // undone so the next pull retries it.
                    if (data.isEmpty()) {
                        rollbackPage(pageNum);
                    }
                    mAdapter.notifyDataSetChanged();
                } else {
                    rollbackPage(pageNum);
                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFail(String result) {
                // The page step is undone before the message is shown, so a retry asks for the
                // same page.
                rollbackPage(pageNum);
                HankkinUtils.showLToast(mContext, result);

            }
        });
    }

    /**
     * Steps pageNum back by one only when failedPage is above 1 and is still the current page.
     * With failedPage 4 and pageNum 4 the result is 3. If a refresh has already set pageNum to 1,
     * nothing changes, and page 1 is never rolled back.
     */
    private void rollbackPage(int failedPage) {
        if (failedPage > 1 && pageNum == failedPage) {
            pageNum = failedPage - 1;
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Raised before the request so that rollbackPage can match the reply's page against it.
        pageNum += 1;
        if (orderStatus != null && orderStatus.length() > 0) {
            httpgListApprove(mUser.getUserId(), orderStatus, pageNum, pageSize, mUser.getRoleCode());
        }
        // The footer is finished as soon as the request is issued, not when the reply arrives.
        mRefreshLayout.finishLoadMore(true);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageNum = 1;
        if (orderStatus != null && orderStatus.length() > 0) {
            httpgListApprove(mUser.getUserId(), orderStatus, pageNum, pageSize, mUser.getRoleCode());
        }
        mRefreshLayout.finishRefresh(true);
    }
}
