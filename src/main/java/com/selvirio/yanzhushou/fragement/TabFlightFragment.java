/*
 * Shows the signed-in user's class list in one of two modes, live classes or offline attendance
 * classes, and opens a detail screen for the tapped row. The checked state of the floating
 * SuspensionButton selects the mode. onResume, onRefresh, onLoadMore and the button's click
 * handler all read that state and call the matching request method with the inherited pageNum and
 * pageSize. Both request methods write into the same dataList the adapter shows: they clear it
 * when page 1 comes back and append otherwise. Each also stamps its rows with an adapter view
 * type, and that type later decides which screen a click opens.
 */
package com.selvirio.yanzhushou.fragement;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.selvirio.yanzhushou.activity.CheckWorkActivity;
import com.selvirio.yanzhushou.activity.FlightInfoActivity;
import com.selvirio.yanzhushou.activity.StudentListActivity;
import com.selvirio.yanzhushou.adapter.FlightAdapter;
import com.selvirio.yanzhushou.model.FlightBean;
import com.selvirio.yanzhushou.tool.HankkinUtils;
import com.selvirio.yanzhushou.tool.XutilsHttp;
import com.selvirio.yanzhushou.widget.SuspensionButton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TabFlightFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.NavigationView_FABtn)
    SuspensionButton mNavigationView_FABtn;
    @BindView(R.id.tv_fight_title)
    TextView tv_fight_title;
    @BindView(R.id.tv_add_student)
    TextView tv_add_student;
    FlightAdapter mAdapter;

    /**
     * Backing list handed to mAdapter through setDataList and filled by both the live and the
     * offline request, so a non-empty page-1 response in one mode replaces the other mode's rows.
     */
    List<FlightBean> dataList = new ArrayList<>();


    @Override
    protected int setLayout() {
        return R.layout.fragment_flight_tab;
    }

    @Override
    protected void initView() {

        // Created with the signed-in user's name and then bound to dataList. The request callbacks
        // only call notifyDataSetChanged on it, so rows must be changed through dataList.
        mAdapter = new FlightAdapter(mContext, mUser.getName());
        mAdapter.setDataList(dataList);
        mAdapter.setOnItemClickListener(new FlightAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent();
                // The view type set when the rows were loaded picks the target. Rows from
                // httpgListZhClazz carry VIEW_TYPE_ITEM and open FlightInfoActivity with clazzId
                // and name. Rows from listClazzOfflinesByClazzUserId carry VIEW_TYPE_CAMP and open
                // CheckWorkActivity with clazzOfflineId and clazzName. Both use the same extra
                // keys "classId" and "title".
                if (dataList.get(position).getType() == FlightAdapter.VIEW_TYPE_ITEM) {/**直播课*/
                    intent.setClass(mContext, FlightInfoActivity.class);
                    intent.putExtra("classId", dataList.get(position).getClazzId());
                    intent.putExtra("title", dataList.get(position).getName());
                } else {/**线下课程考勤*/
                    intent.putExtra("classId", dataList.get(position).getClazzOfflineId());
                    intent.putExtra("title", dataList.get(position).getClazzName());
                    intent.setClass(mContext, CheckWorkActivity.class);
                }
                mContext.startActivity(intent);
            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(mAdapter);

        mRefreshLayout.setOnLoadMoreListener(this);
        mRefreshLayout.setOnRefreshListener(this);
        tv_fight_title.setText("您好，" + mUser.getName() + "老师");

        tv_add_student.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Intent intent = new Intent(mContext, StudentListActivity.class);
                startActivity(intent);
            }
        });
        /**只有班主任可以添加学生*/
        if (mUser.getRoleCode().equals("role_class_user")) {
            tv_add_student.setVisibility(View.VISIBLE);
        } else {
            tv_add_student.setVisibility(View.GONE);
        }

        // Flips the mode and reloads page 1 of the newly selected list. A checked button becomes
        // unchecked and fetches live classes; an unchecked one becomes checked and fetches offline
        // attendance classes. Resetting pageNum first makes the response clear dataList instead of
        // appending to the other mode's rows.
        mNavigationView_FABtn.setOnItemClickListener(new SuspensionButton.OnItemClickListener() {
            @Override
            public void onItemClick(View view) {
                pageNum = 1;
                if (mNavigationView_FABtn.isCheck()) {
                    mNavigationView_FABtn.setCheck(false);
                    httpgListZhClazz(mUser.getUserId(), pageNum, pageSize, mUser.getRoleCode());
                } else {
                    mNavigationView_FABtn.setCheck(true);
                    listClazzOfflinesByClazzUserId(mUser.getUserId(), pageNum, pageSize, mUser.getRoleCode());
                }

            }
        });

    }

    @Override
    public void initData() {
        // Only these three roles get the mode toggle. For every other role the button is hidden,
        // so its check state cannot be flipped by a tap and the fragment stays in one mode.
        if (mUser.getRoleCode().equals("role_class_user") || mUser.getRoleCode().equals("role_market") ||
                mUser.getRoleCode().equals("role_supervisor")) {
            mNavigationView_FABtn.setVisibility(View.VISIBLE);
        } else {
            mNavigationView_FABtn.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to the fragment reloads page 1 of the current mode, so a non-empty response
        // replaces dataList rather than adding to it.
        pageNum = 1;
        if (mNavigationView_FABtn.isCheck()) {
            listClazzOfflinesByClazzUserId(mUser.getUserId(), pageNum, pageSize, mUser.getRoleCode());
        } else {
            httpgListZhClazz(mUser.getUserId(), pageNum, pageSize, mUser.getRoleCode());
        }
    }

    /**
     * 直播课
     */
    private void httpgListZhClazz(String userId, int pageNum, int pageSize, String roleCode) {
        // All query values go out as strings; page numbers are turned into text by concatenation,
        // e.g. page 2 becomes "2".
        Map<String, String> map = new HashMap<>();
        map.put("userId", userId);
        map.put("roleCode", roleCode);
        map.put("pageNum", pageNum + "");
        map.put("pageSize", pageSize + "");
        XutilsHttp.getInstance().get("http://teacher.school.example/api/app/zhClazz/listZhClazzByUserId", map, new XutilsHttp.XCallBack() {
            @Override
            public void onResponse(String result) {
                // A body equal to "200" or empty is treated as carrying no list; anything else is
                // parsed as a JSON array of FlightBean.
                if (!result.equals("200") && !result.equals("")) {
                    // This pageNum is the method parameter captured by the callback, not the
                    // field. It is therefore the page this request asked for, even if the field
                    // has moved on since. Only page 1 clears the rows; later pages append.
                    if (pageNum == 1) {
                        dataList.clear();
                    }
                    List<FlightBean> list = new Gson().fromJson(result, new TypeToken<List<FlightBean>>() {
                    }.getType());
                    // Marks every parsed row as a live class, so the adapter picks that layout and
                    // the click handler opens FlightInfoActivity.
                    for (FlightBean fb : list) {//为了Adapter显示
                        fb.setType(FlightAdapter.VIEW_TYPE_ITEM);
                    }
                    dataList.addAll(list);
                    mAdapter.notifyDataSetChanged();
                } else {
                    // No list for this page, so the requested page number is passed to
                    // rollbackPage. A failure does the same below and also shows the failure text
                    // through HankkinUtils.showLToast.
                    rollbackPage(pageNum);
                }
            }

            @Override
            public void onFail(String result) {
                rollbackPage(pageNum);
                HankkinUtils.showLToast(mContext, result);
            }
        });
    }

    /**
     * 线下课程考勤
     */
    private void listClazzOfflinesByClazzUserId(String clazzUserId, int pageNum, int pageSize, String roleCode) {
        Map<String, String> map = new HashMap<>();
        // The user id is sent under the key clazzUserId here, while the live list sends it as
        // userId.
        map.put("clazzUserId", clazzUserId);
        map.put("roleCode", roleCode);
        map.put("pageNum", pageNum + "");
        map.put("pageSize", pageSize + "");
        XutilsHttp.getInstance().get("http://teacher.school.example/api/app/offlineAttendance/listClazzOfflinesByClazzUserId", map, new XutilsHttp.XCallBack() {
            @Override
            public void onResponse(String result) {
                if (!result.equals("200") && !result.equals("")) {
                    if (pageNum == 1) {
                        dataList.clear();
                    }
                    List<FlightBean> list = new Gson().fromJson(result, new TypeToken<List<FlightBean>>() {
                    }.getType());
                    for (FlightBean fb : list) {//为了Adapter显示
                        // Same flow as httpgListZhClazz, but rows are stamped VIEW_TYPE_CAMP so
                        // that clicks open CheckWorkActivity with the offline class id.
                        fb.setType(FlightAdapter.VIEW_TYPE_CAMP);
                    }
                    dataList.addAll(list);

                    mAdapter.notifyDataSetChanged();
                } else {
                    rollbackPage(pageNum);
                }
            }

            @Override
            public void onFail(String result) {
                rollbackPage(pageNum);
                HankkinUtils.showLToast(mContext, result);
            }
        });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        // The field is incremented before the request, e.g. from 1 to 2. If page 2 returns no list
        // or fails, 2 is passed to rollbackPage.
        pageNum++;
        if (mNavigationView_FABtn.isCheck()) {
            listClazzOfflinesByClazzUserId(mUser.getUserId(), pageNum, pageSize, mUser.getRoleCode());
        } else {
            httpgListZhClazz(mUser.getUserId(), pageNum, pageSize, mUser.getRoleCode());
        }
        // The footer is finished right after the request is issued; neither callback touches
        // mRefreshLayout.
        mRefreshLayout.finishLoadMore(true);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        // Pull-to-refresh restarts at page 1 of the current mode, so a non-empty response replaces
        // dataList; the refresh is finished without waiting for the callback.
        pageNum = 1;
        if (mNavigationView_FABtn.isCheck()) {
            listClazzOfflinesByClazzUserId(mUser.getUserId(), pageNum, pageSize, mUser.getRoleCode());
        } else {
            httpgListZhClazz(mUser.getUserId(), pageNum, pageSize, mUser.getRoleCode());
        }
        mRefreshLayout.finishRefresh(true);

    }
}
