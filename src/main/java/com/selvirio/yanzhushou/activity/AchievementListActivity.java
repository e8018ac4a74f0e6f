/*
 * Shows one student's test scores. initData reads studentId from the intent and requests one page
 * of scores. The response is a JSON list of groups, each with test categories. It is flattened
 * into dataList as a title row for each group followed by one item row per category, and then the
 * adapter, which holds the same list object, is told to redraw. Failures show a long toast.
 */
package com.selvirio.yanzhushou.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.selvirio.yanzhushou.BaseActivity;
import com.selvirio.yanzhushou.R;
import com.selvirio.yanzhushou.adapter.AchieveListAdapter;
import com.selvirio.yanzhushou.model.AchievementBean;
import com.selvirio.yanzhushou.model.AchievementModel;
import com.selvirio.yanzhushou.tool.HankkinUtils;
import com.selvirio.yanzhushou.tool.Util;
import com.selvirio.yanzhushou.tool.XutilsHttp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 学员测试成绩列表：组名行（type 2）后跟该组各类别的成绩行（type 3）
 */
public class AchievementListActivity extends BaseActivity {
    TextView tv_title;
    RecyclerView mRecyclerView;
    AchieveListAdapter mAdapter;
    String studentId;
    /**
     * Shared by reference with the adapter, so it is cleared and refilled in place rather than
     * replaced.
     */
    List<AchievementBean> dataList = new ArrayList<>();

    @Override
    protected int initLayout() {
        return R.layout.activity_achievement_list;
    }

    @Override
    protected void initView() {
        tv_title = findViewById(R.id.tv_title);
        mRecyclerView = findViewById(R.id.recycler_view);
        tv_title.setText("测试成绩");
        findViewById(R.id.tv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mAdapter = new AchieveListAdapter(mContext);
        mAdapter.setDataList(dataList);
        // Rows do nothing when tapped.
        mAdapter.setOnItemClickListener(new AchieveListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        studentId = getIntent().getStringExtra("studentId");
        // Requests the page held in pageNum with pageSize rows; this screen loads no further
        // pages.
        httpTestScores(studentId, pageNum, pageSize);
    }

    private void httpTestScores(String userId, int pageNum, int pageSize) {
        Map<String, String> map = new HashMap<>();
        map.put("userId", userId);
        map.put("pageNum", pageNum + "");
        map.put("pageSize", pageSize + "");
        XutilsHttp.getInstance().get(Util.LISTTESTSCORESBYUSERID, map, new XutilsHttp.XCallBack() {
            @Override
            public void onResponse(String result) {
                // A body of "200" or an empty body carries no list, so nothing is parsed and the
                // current rows stay.
                if (result.equals("200") || result.equals("")) {
                    return;
                }
                List<AchievementModel> groups = new Gson().fromJson(result, new TypeToken<List<AchievementModel>>() {
                }.getType());
                // Cleared just before refilling, so the rows reflect only this response.
                dataList.clear();
                for (AchievementModel group : groups) {
                    AchievementBean title = new AchievementBean();
                    title.setType(AchieveListAdapter.VIEW_TYPE_TITLE);
                    title.setId(group.getId());
                    title.setName(group.getName());
                    dataList.add(title);
                    // Example: two groups with 2 and 1 categories give title, item, item, title,
                    // item, which is five rows.
                    for (AchievementModel.testCategories category : group.getTestCategories()) {
                        AchievementBean item = new AchievementBean();
                        item.setType(AchieveListAdapter.VIEW_TYPE_ITEM);
                        // Item rows carry their group's id, which ties each of them to the title
                        // row above it.
                        item.setId(group.getId());
                        item.setName(category.getCategoryName());
                        item.setTestResult(category.getTestScore());
                        dataList.add(item);
                    }
                }
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(String msg) {
                // The message from the HTTP helper is shown as it is.
                HankkinUtils.showLToast(mContext, msg);
            }
        });
    }
}
