/*
 * Shows one tab of approval orders as a paged, pull-to-refresh list. The "type" argument picks the
 * request: "未审核" loads by the user's role code and "已审核" loads by the user's id, and orderStatus
 * is set only for these two values. Refresh and any AnyEventType post go back to page 1, while
 * load-more asks for the next page. Both request methods parse OrderBean items into dataList and
 * notify the adapter. A "200" reply or a failure for a later page moves pageNum back, so the same
 * page is requested again.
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
import com.pridetia.teacher.adapter.ApprovalAdapter;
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
 * 审批列表
 * type：未审核 -> orderStatus "approving"；已审核 -> orderStatus "success"
 */
public class ApprovalFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    ApprovalAdapter mAdapter;
    /**
     * Rows shown in the list. A page-1 reply clears it, and every parsed page is appended.
     */
    List<OrderBean> dataList = new ArrayList<>();
    String type;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    /**
     * Stays null unless type is one of the two known labels. onEvent and onLoadMore do nothing
     * while it is null or empty, but onRefresh checks only type.
     */
    String orderStatus;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, type and orderStatus both stay null.
        if (getArguments() != null) {
            type = getArguments().getString("type");
            if (type != null && type.equals("未审核")) {
                orderStatus = "approving";
            } else if (type.equals("已审核")) {
                orderStatus = "success";
            }
        }
    }

    @Override
    protected void initView() {
        // orderStatus is read here, so onCreate must already have set it.
        mAdapter = new ApprovalAdapter(mContext, orderStatus, 2);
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
        // page 1 through onEvent.
        EventBus.getDefault().register(this);
    }

    @Subscribe//订阅事件
    public void onEvent(AnyEventType msg) {
        if (orderStatus != null && orderStatus.length() > 0) {
            if (orderStatus != null && orderStatus.length() > 0) {
                pageNum = 1;
                if (type != null && type.equals("未审核")) {
                    httpgMyApproveByRoleCode(mUser.getRoleCode(), pageNum, pageSize);
                } else if (type.equals("已审核")) {
                    httpgMyApproveByUserId(mUser.getUserId(), pageNum, pageSize);
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);//解除订阅
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_order;
    }

    /**
     * Fetches one page of orders awaiting approval for a role code. Inside the callback, pageNum
     * is the captured parameter, which is the page this call asked for, while
     * ApprovalFragment.this.pageNum is the fragment's current page.
     */
    private void httpgMyApproveByRoleCode(String roleCode, int pageNum, int size) {
        Map<String, String> fieldsMap = new HashMap<>();
        fieldsMap.put("roleCode", roleCode);
        fieldsMap.put("pageNum", "" + pageNum);
        fieldsMap.put("pageSize", "" + size);
        XutilsHttp.getInstance().get("http://app.example/api/app/approveProcess/listMyApproveByRoleCode", fieldsMap, new XutilsHttp.XCallBack() {
            @Override
            public void onResponse(String result) {
                // The clear runs before the "200" check, so a refresh that finds nothing leaves
                // the list empty. Later pages only append.
                if (pageNum == 1) {
                    dataList.clear();
                }
                //返回 "200" 时没有可解析的数据
                if (!result.equals("200")) {
                    Gson gson = new Gson();
                    // The body is read as a JSON array of OrderBean. A body that is not such an
                    // array makes Gson throw here.
                    List<OrderBean> data = gson.fromJson(result, new TypeToken<List<OrderBean>>() {
                    }.getType());
                    dataList.addAll(data);
                    mAdapter.notifyDataSetChanged();
                } else {
                    // Rolls back only if no other request has changed the page since. A load-more
                    // to page 3 answered with "200" sets pageNum back to 2, so the next pull asks
                    // for 3 again. If a refresh had already reset it to 1, nothing changes.
                    if (pageNum > 1 && ApprovalFragment.this.pageNum == pageNum) {
                        ApprovalFragment.this.pageNum--;
                    }
                    mAdapter.notifyDataSetChanged();

                }
            }

            @Override
            public void onFail(String result) {
                // Same rollback on failure, then the failure text is shown as a toast.
                if (pageNum > 1 && ApprovalFragment.this.pageNum == pageNum) {
                    ApprovalFragment.this.pageNum--;
                }
                HankkinUtils.showLToast(mContext, result);
            }
        });

    }

    /**
     * Fetches one page of orders the given user has already approved. The reply is handled the
     * same way as in httpgMyApproveByRoleCode, step for step.
     */
    private void httpgMyApproveByUserId(String userId, int pageNum, int size) {
        Map<String, String> fieldsMap = new HashMap<>();
        fieldsMap.put("userId", userId);
        fieldsMap.put("pageNum", "" + pageNum);
        fieldsMap.put("pageSize", "" + size);
        XutilsHttp.getInstance().get("http://app.example/api/app/approveProcess/listMyApprovedByUserId", fieldsMap, new XutilsHttp.XCallBack() {
            @Override
            public void onResponse(String result) {
                if (pageNum == 1) {
                    dataList.clear();
                }
                //返回 "200" 时没有可解析的数据
                if (!result.equals("200")) {
                    Gson gson = new Gson();
                    List<OrderBean> data = gson.fromJson(result, new TypeToken<List<OrderBean>>() {
                    }.getType());
                    dataList.addAll(data);
                    mAdapter.notifyDataSetChanged();
                } else {
                    if (pageNum > 1 && ApprovalFragment.this.pageNum == pageNum) {
                        ApprovalFragment.this.pageNum--;
                    }
                    mAdapter.notifyDataSetChanged();

                }

            }

            @Override
            public void onFail(String result) {
                if (pageNum > 1 && ApprovalFragment.this.pageNum == pageNum) {
                    ApprovalFragment.this.pageNum--;
                }
                HankkinUtils.showLToast(mContext, result);
            }
        });

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // pageNum is raised before the request, so the callback can compare against it and undo
        // the step if that page yields nothing.
        pageNum += 1;
        if (orderStatus != null && orderStatus.length() > 0) {
            if (type != null && type.equals("未审核")) {
                httpgMyApproveByRoleCode(mUser.getRoleCode(), pageNum, pageSize);
            } else if (type.equals("已审核")) {
                httpgMyApproveByUserId(mUser.getUserId(), pageNum, pageSize);
            }
        }
        // The footer is finished as soon as the request is issued, not from the callback.
        mRefreshLayout.finishLoadMore(true);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Reset to 1 so that the reply clears dataList before refilling it.
        pageNum = 1;
        if (type != null && type.equals("未审核")) {
            httpgMyApproveByRoleCode(mUser.getRoleCode(), pageNum, pageSize);
        } else if (type.equals("已审核")) {
            httpgMyApproveByUserId(mUser.getUserId(), pageNum, pageSize);
        }
        mRefreshLayout.finishRefresh(true);
    }


}
