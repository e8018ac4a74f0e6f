/*
 * Shows a paged list of approval orders in one of two modes, chosen by the "type" argument. "未审核"
 * asks for orders by the user's role code, and "已审核" asks for orders by the user id. onCreate maps
 * the type to orderStatus, and initView hands the shared dataList to the adapter and wires the
 * refresh and load-more listeners. Each reload goes through one of two request methods, whose
 * callbacks fill dataList in place. An AnyEventType posted on the default EventBus reloads page 1;
 * the fragment registers in initData and unregisters in onDestroy.
 */
package com.selvirio.yanzhushou.fragement;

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
import com.selvirio.yanzhushou.BaseFragment;
import com.selvirio.yanzhushou.R;
import com.selvirio.yanzhushou.adapter.ApprovalAdapter;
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

public class ApprovalFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    ApprovalAdapter mAdapter;
    /**
     * The adapter holds this same list instance, so the callbacks change it in place and then only
     * call notifyDataSetChanged; a new list would not reach the adapter.
     */
    List<OrderBean> dataList = new ArrayList<>();
    /**
     * type is the raw tab title from the arguments, and orderStatus is derived from it; for any
     * other title orderStatus stays null and onEvent and onLoadMore send nothing.
     */
    String type, orderStatus;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            type = getArguments().getString("type");
            // Example: a tab built with "已审核" gets orderStatus "success", which initView passes to
            // the adapter.
            if (type != null && type.equals("未审核")) {
                orderStatus = "approving";
            } else if (type.equals("已审核")) {
                orderStatus = "success";
            }
        }
    }

    @Override
    protected void initView() {
        // orderStatus is passed once here, so reassigning the field later does not change the
        // value the adapter was given.
        mAdapter = new ApprovalAdapter(mContext, orderStatus,2);
        mAdapter.setDataList(dataList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mRefreshLayout.setOnLoadMoreListener(this);
        mRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void initData() {
        // Paired with unregister in onDestroy; without this registration onEvent is never called.
        EventBus.getDefault().register(ApprovalFragment.this);
    }

    /**
     * Any AnyEventType post, whatever it holds, reloads this tab's mode from page 1; the event's
     * fields are not read.
     */
    @Subscribe
    public void onEvent(AnyEventType anyEventType) {
        if (orderStatus != null && orderStatus.length() > 0) {
            if (orderStatus != null && orderStatus.length() > 0) {
                // Resetting to page 1 makes the callback clear dataList first, so the reload
                // replaces the rows instead of appending to them.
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
        // Stops event delivery to this instance, so the bus no longer refers to a destroyed
        // fragment.
        EventBus.getDefault().unregister(ApprovalFragment.this);
    }

    //我待审批-未审核
    private void httpgMyApproveByRoleCode(String roleCode, int pageNum, int pageSize) {
        // 我待审批列表
        Map<String, String> map = new HashMap<>();
        map.put("roleCode", roleCode);
        map.put("pageNum", pageNum + "");
        // Page values go as strings, so page 2 is sent as "2".
        map.put("pageSize", pageSize + "");
        XutilsHttp.getInstance().get("http://teacher.school.example/api/app/approveProcess/listMyApproveByRoleCode", map, new XutilsHttp.XCallBack() {
            @Override
            public void onResponse(String result) {
                // pageNum here is the method parameter captured by the callback, not the field, so
                // the page the request was made for decides whether the list is cleared.
                if (pageNum == 1) {
                    dataList.clear();
                }
                // A body of "200" or an empty string counts as no rows: nothing is added and the
                // requested page goes to rollbackPage; on page 1 the list was just cleared, so the
                // view shows empty.
                if (result.equals("200") || result.equals("")) {
                    rollbackPage(pageNum);
                    mAdapter.notifyDataSetChanged();
                } else {
                    // Any other body is parsed as a JSON array of OrderBean and appended, so page
                    // 2's rows follow page 1's.
                    List<OrderBean> meList = MGson.newGson().fromJson(
                            result, new TypeToken<List<OrderBean>>() {
                            }.getType());
                    dataList.addAll(meList);
                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFail(String error) {
                // On failure the rows already shown stay, the page goes to rollbackPage, and the
                // error text is shown as a toast.
                rollbackPage(pageNum);
                HankkinUtils.showLToast(mContext, error);
            }
        });
    }

    //我已审批-已审核
    private void httpgMyApproveByUserId(String userId, int pageNum, int pageSize) {
        // 我已审批列表
        Map<String, String> map = new HashMap<>();
        map.put("userId", userId);
        map.put("pageNum", pageNum + "");
        map.put("pageSize", pageSize + "");
        XutilsHttp.getInstance().get("http://teacher.school.example/api/app/approveProcess/listMyApprovedByUserId", map, new XutilsHttp.XCallBack() {
            @Override
            public void onResponse(String result) {
                if (pageNum == 1) {
                    dataList.clear();
                }
                if (result.equals("200") || result.equals("")) {
                    rollbackPage(pageNum);
                    mAdapter.notifyDataSetChanged();
                } else {
                    // This request parses with a plain Gson instance, whereas the role-code
                    // request uses MGson.newGson().
                    List<OrderBean> meList = new Gson().fromJson(
                            result, new TypeToken<List<OrderBean>>() {
                            }.getType());
                    dataList.addAll(meList);
                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFail(String error) {
                rollbackPage(pageNum);
                HankkinUtils.showLToast(mContext, error);
            }
        });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The counter moves forward before the request, so the next page is asked for; after page
        // 1 this sends pageNum 2.
        pageNum++;
        if (orderStatus != null && orderStatus.length() > 0) {
            if (orderStatus != null && orderStatus.length() > 0) {
                if (type != null && type.equals("未审核")) {
                    httpgMyApproveByRoleCode(mUser.getRoleCode(), pageNum, pageSize);
                } else if (type.equals("已审核")) {
                    httpgMyApproveByUserId(mUser.getUserId(), pageNum, pageSize);
                }
            }
        }
        // Called right after the request is sent, so the loading indicator closes before the
        // response arrives; only the callback updates the list.
        mRefreshLayout.finishLoadMore(true);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Page 1 makes the callback clear dataList before the fresh rows are added.
        pageNum = 1;
//刷新
        if (type != null && type.equals("未审核")) {
            httpgMyApproveByRoleCode(mUser.getRoleCode(), pageNum, pageSize);
        } else if (type.equals("已审核")) {
            httpgMyApproveByUserId(mUser.getUserId(), pageNum, pageSize);
        }
        // As with load more, the refresh indicator ends as soon as the request is issued.
        mRefreshLayout.finishRefresh(true);
    }

    @Override
    protected int setLayout() {
        // OrderFragment uses the same layout and binds the same two views.
        return R.layout.fragment_order;
    }
}
