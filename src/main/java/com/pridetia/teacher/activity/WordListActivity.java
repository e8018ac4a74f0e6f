/*
 * Shows a student's word dictation records as one flat list. The student and a record come from
 * the launching intent. onStart, pull-to-refresh and load-more each request that student's records
 * by userId, and the JSON reply is flattened into dataList as a type-1 header row followed by one
 * type-2 row per listen category. WordListAdapter renders that shared list, and tapping any row
 * opens WordInfoActivity with that row's WordBean and the same student.
 */
package com.pridetia.teacher.activity;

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
import com.pridetia.teacher.BaseActivity;
import com.pridetia.teacher.R;
import com.pridetia.teacher.adapter.WordListAdapter;
import com.pridetia.teacher.model.StudentInfoBean;
import com.pridetia.teacher.model.WordBean;
import com.pridetia.teacher.model.WordModel;
import com.pridetia.teacher.tool.HankkinUtils;
import com.pridetia.teacher.tool.XutilsHttp;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WordListActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.tv_back)
    TextView tv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    /**
     * Given this same dataList object in initView, so what it displays is whatever dataList holds
     * when it is notified.
     */
    WordListAdapter mAdapter;
    List<WordBean> dataList = new ArrayList<>();
    WordBean mWordBean;

    StudentInfoBean mStudent;

    @Override
    protected int initLayout() {
        return R.layout.activity_word_list;
    }

    @Override
    protected void initView() {

        tv_title.setText("单词听写记录列表");
        mAdapter = new WordListAdapter(mContext);
        // The adapter keeps a reference to dataList rather than a copy, so the clear and add calls
        // in the response callback change what it shows.
        mAdapter.setDataList(dataList);
        mAdapter.setOnItemClickListener(new WordListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                Intent intent=new Intent(mContext, WordInfoActivity.class);
                // position indexes dataList directly because the adapter shows one row per
                // element, so header rows and category rows are both passed on as they are.
                intent.putExtra("WordBean",dataList.get(position));
                intent.putExtra("student",mStudent);
                startActivity(intent);
            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(mAdapter);
        mRefreshLayout.setOnLoadMoreListener(this);
        mRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    protected void initData() {
        // Both extras are read as Serializable under these keys; onStart reads mStudent's userId,
        // so a launch without "student" cannot load the list.
        mStudent = (StudentInfoBean) getIntent().getSerializableExtra("student");
        mWordBean = (WordBean) getIntent().getSerializableExtra("WordBean");
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs each time the activity becomes visible again, so returning from WordInfoActivity
        // reloads the records.
        httpEnglishListen(mStudent.getUserId());
    }

    /**
     * 获取单词听写列表
     */
    private void httpEnglishListen(String userId) {
        Map<String, String> map = new HashMap<>();
        map.put("userId", userId);

        XutilsHttp.getInstance().get("http://api.example/api/app/student/listEnglishListenRecordByUserId", map, new XutilsHttp.XCallBack() {
            @Override
            public void onResponse(String result) {
                // A reply body of exactly "200" leaves the current rows untouched; any other body
                // is parsed as a JSON array of WordModel.
                if (!result.equals("200")) {
                    Type type = new TypeToken<List<WordModel>>() {
                    }.getType();
                    List<WordModel> mList = new Gson().fromJson(result, type);

                    // Cleared in place rather than reassigned so the adapter, which holds this
                    // list object, sees the new rows; every reply rebuilds the whole list.
                    if (dataList.size() > 0) {
                        dataList.clear();
                    }
                    // Example: two models with three and one categories yield six rows: header,
                    // three category rows, header, one category row.
                    for (WordModel wordModel : mList) {
                        WordBean wordBean = new WordBean();
                        wordBean.setType(1);
                        wordBean.setName(wordModel.getName());
                        wordBean.setId(wordModel.getId());
                        dataList.add(wordBean);
                        for (WordModel.EnglishListenCategorie wordList : wordModel.getEnglishListenCategories()) {
                            WordBean wordBeanList = new WordBean();
                            wordBeanList.setType(2);
                            // Category rows copy the parent model's id so each row can be tied
                            // back to its record.
                            wordBeanList.setId(wordModel.getId());
                            wordBeanList.setCategoryId(wordList.getCategoryId());
                            wordBeanList.setCategoryName(wordList.getCategoryName());
                            wordBeanList.setEnglishListenRecord(wordList.getEnglishListenRecord());
                            dataList.add(wordBeanList);
                        }

                    }
                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFail(String errorMsg) {
                HankkinUtils.showLToast(mContext, errorMsg);
            }
        });
    }

    @OnClick({R.id.tv_back})
    public void tvBack(View v) {
        finish();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Load-more calls the same request as refresh, and that request replaces the whole list
        // rather than appending to it.
        pageNum++;
        httpEnglishListen(mStudent.getUserId());
        // The load-more indicator is closed as soon as the request is sent, before its callback
        // runs.
        mRefreshLayout.finishLoadMore(true);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageNum = 1;
        httpEnglishListen(mStudent.getUserId());
        mRefreshLayout.finishRefresh(true);
    }
}
