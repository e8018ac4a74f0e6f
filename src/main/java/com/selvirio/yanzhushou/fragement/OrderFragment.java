/*
 * Shows a paged list of the user's approval orders filtered by status, taken from the "type"
 * argument. "审批中", "已通过" and "未通过" map to "approving", "success" and "fail". Pull to refresh, load
 * more and any AnyEventType posted on the default EventBus all call httpgListApprove. Its callback
 * clears dataList on page 1, appends the parsed rows and notifies the adapter that initView gave
 * that same list. The fragment registers with the bus in initData and unregisters in onDestroy.
 */
package com.selvirio.yanzhushou.fragement;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.selvirio.yanzhushou.BaseFragment;
import com.selvirio.yanzhushou.R;
import com.selvirio.yanzhushou.adapter.OrderAdapter;
import com.selvirio.yanzhushou.lib_mgson.MGson;
import com.selvirio.yanzhushou.model.AnyEventType;
import com.selvirio.yanzhushou.model.OrderBean;
import com.selvirio.yanzhushou.tool.HankkinUtils;
import com.selvirio.yanzhushou.tool.XutilsHttp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class OrderFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    OrderAdapter mAdapter;
    List<OrderBean> dataList = new ArrayList<>();
    /**
     * For any other title orderStatus stays null, and then onEvent, onRefresh and onLoadMore send
     * no request.
     */
    String type, orderStatus;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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
        // orderStatus is read once here, so a later reassignment of the field does not change what
        // the adapter was given.
        mAdapter = new OrderAdapter(mContext, orderStatus,1);
        mAdapter.setDataList(dataList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mRefreshLayout.setOnLoadMoreListener(this);
        mRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void initData() {
        EventBus.getDefault().register(OrderFragment.this);

    }

    @Subscribe
    public void onEvent(AnyEventType anyEventType) {
        if (orderStatus != null && orderStatus.length() > 0) {
            // Resetting to page 1 makes the callback clear the list, so the event replaces the
            // rows rather than adding to them.
            pageNum = 1;
            httpgListApprove(mUser.getUserId(), orderStatus, pageNum, pageSize, mUser.getRoleCode());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(OrderFragment.this);

    }

    /**
     * The type parameter carries orderStatus, not the tab title, and is sent as approveStatus
     * together with the user id and role code.
     */
    private void httpgListApprove(String userId, String type, int pageNum, int pageSize, String roleCode) {
        Map<String, String> map = new HashMap<>();
        map.put("userId", userId);
        map.put("approveStatus", type);
        map.put("pageNum", pageNum + "");
        map.put("pageSize", pageSize + "");
        map.put("roleCode", roleCode);
        XutilsHttp.getInstance().get("http://teacher.school.example/api/app/approveProcess/listApproveByUserIdAndStatus", map, new XutilsHttp.XCallBack() {
            @Override
            public void onResponse(String result) {
                // pageNum is the captured parameter, so the page this request asked for, not the
                // field's current value, decides whether the list is cleared.
                if (pageNum == 1) {
                    dataList.clear();
                }
                // "200" or an empty body counts as no rows: the requested page goes to
                // rollbackPage and the adapter redraws, which shows an empty list on page 1.
                if (result.equals("200") || result.equals("")) {
                    rollbackPage(pageNum);
                    mAdapter.notifyDataSetChanged();
                } else {
                    // Other bodies are read as a JSON array of OrderBean and appended after the
                    // rows of earlier pages.
                    List<OrderBean> meList = MGson.newGson().fromJson(
                            result, new TypeToken<List<OrderBean>>() {
                            }.getType());
                    dataList.addAll(meList);
                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFail(String error) {
                // Failure keeps the current rows, hands the page to rollbackPage and shows the
                // error as a toast.
                rollbackPage(pageNum);
                HankkinUtils.showLToast(mContext, error);
            }
        });

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Advancing first makes the request ask for the next page, for example 3 after pages 1 and
        // 2.
        pageNum++;
        if (orderStatus != null && orderStatus.length() > 0) {
            httpgListApprove(mUser.getUserId(), orderStatus, pageNum, pageSize, mUser.getRoleCode());
        }
        // Closes the loading indicator right after sending, not when the response comes back.
        mRefreshLayout.finishLoadMore(true);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Page 1 makes the callback clear dataList before the new rows arrive.
        pageNum = 1;
        if (orderStatus != null && orderStatus.length() > 0) {
            httpgListApprove(mUser.getUserId(), orderStatus, pageNum, pageSize, mUser.getRoleCode());
        }
        mRefreshLayout.finishRefresh(true);
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_order;
    }
}
