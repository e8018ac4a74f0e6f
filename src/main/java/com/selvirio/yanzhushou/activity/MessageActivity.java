/*
 * Shows the user's messages as a paged list with pull-to-refresh and load-more. onStart and
 * onRefresh reset the page to 1, onLoadMore moves to the next page, and all three fetch through
 * listMessageByClazzUserId. Its callback fills dataList, the same list the adapter draws. Tapping
 * a row opens MessageWorkActivity with that message's content and stores the row in the local
 * xUtils database. On every start, the stored rows are read back and handed to the adapter through
 * a separate setter.
 */
package com.selvirio.yanzhushou.activity;

import android.content.Intent;
import android.view.View;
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
import com.selvirio.yanzhushou.MyAppliaction;
import com.selvirio.yanzhushou.R;
import com.selvirio.yanzhushou.adapter.MessageAdapter;
import com.selvirio.yanzhushou.model.MessageModel;
import com.selvirio.yanzhushou.tool.HankkinUtils;
import com.selvirio.yanzhushou.tool.XutilsHttp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.DbManager;
import org.xutils.ex.DbException;

public class MessageActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    MessageAdapter mAdapter;
    @BindView(R.id.tv_title)
    TextView tv_title;

    /**
     * The adapter holds this same instance, so the code changes it in place and then calls
     * notifyDataSetChanged. Replacing the reference would disconnect the adapter.
     */
    List<MessageModel> dataList = new ArrayList<>();


    @Override
    protected int initLayout() {
        return R.layout.activity_message;
    }

    @Override
    protected void initView() {
        tv_title.setText("我的消息");
        mAdapter = new MessageAdapter(mContext);
        mAdapter.setDataList(dataList);
        mAdapter.setOnItemClickListener(new MessageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(mContext, MessageWorkActivity.class);
                // Passes the content string, which MessageWorkActivity parses as JSON into a
                // MessageBean.
                intent.putExtra("MessageBean",dataList.get(position).getContent());
                startActivity(intent);
                //保存消息
                MessageModel m = dataList.get(position);
                DbManager dbManager = MyAppliaction.getInstance().getDbManager();
                try {
                    // A failed save is only printed, because the detail screen has already been
                    // started by this point.
                    dbManager.save(m);
                } catch (DbException e) {
                    e.printStackTrace();
                }
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(mAdapter);


        //上拉加载更多与下拉刷新监听
        mRefreshLayout.setOnLoadMoreListener(this);
        mRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    protected void initData() {

    }

    @OnClick(R.id.tv_back)
    public void tvBack(View view) {
        finish();
    }


    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs every time the screen becomes visible, so each return reloads from page 1.
        // This discards the pages that load-more had appended.
        pageNum = 1;
        listMessageByClazzUserId(mUser.getUserId(), "50000", pageNum, pageSize);

        DbManager dbManager = MyAppliaction.getInstance().getDbManager();
        try {
            List<MessageModel> all = dbManager.findAll(MessageModel.class);
            // Stored rows go to the adapter through setMessages, kept apart from dataList, which
            // holds the server results.
            mAdapter.setMessages(all);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取我的消息列表
     *
     * @param userId
     * @param msgType
     * @param pageNum
     * @param pageSize
     */
    private void listMessageByClazzUserId(String userId, String msgType, final int pageNum, int pageSize) {
        final String url = "http://api.school.example/api/app/personCenter/listMessageByClazzUserId";
        Map<String, String> map = new HashMap<>();
        map.put("userId", userId);
        map.put("msgType", msgType);
        map.put("pageNum", pageNum + "");
        map.put("pageSize", pageSize + "");
        XutilsHttp.getInstance().get(url, map, new XutilsHttp.XCallBack() {
            @Override
            public void onResponse(String res) {
                // A body of "200" or an empty body counts as no data, and the page counter is
                // rolled back. The captured pageNum parameter hides the field, so rollbackPage
                // gets the page this request asked for, not whatever the field holds now.
                if (res.equals("200") || res.equals("")) {
                    rollbackPage(pageNum);
                    return;
                }

                // Page 1 replaces the list, so refresh and restart do not duplicate rows. Every
                // later page appends.
                if (pageNum == 1)
                    dataList.clear();

                // The body must be a JSON array of MessageModel objects.
                List<MessageModel> list = new Gson().fromJson(res, new TypeToken<List<MessageModel>>() {
                }.getType());
                dataList.addAll(list);
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(String message) {
                rollbackPage(pageNum);
                HankkinUtils.showLToast(mContext, message);
            }
        });
    }


    /**
     * 加载更多
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

        // Example: with pages 1 and 2 loaded, this sets 3. If page 3 comes back empty, the
        // callback calls rollbackPage(3).
        pageNum++;

        // The msgType value is passed through unchanged, as in the other two calls.
        listMessageByClazzUserId(mUser.getUserId(), "50000", pageNum, pageSize);

        //传入false表示加载失败
        mRefreshLayout.finishLoadMore(true);
    }

    /**
     * 刷新
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

        // Resetting to 1 makes the callback clear dataList before adding the fresh rows.
        pageNum = 1;

        listMessageByClazzUserId(mUser.getUserId(), "50000", pageNum, pageSize);

        //传入false表示刷新失败
        mRefreshLayout.finishRefresh(true);
    }
}
