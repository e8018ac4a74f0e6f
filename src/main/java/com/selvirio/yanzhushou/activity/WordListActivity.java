/*
 * Lists a student's word-dictation records, grouped under title rows, and loads them each time the
 * screen starts and again on pull to refresh or load more. The JSON response is parsed into
 * WordModel objects and flattened into dataList. Each model becomes one title WordBean followed by
 * one record WordBean per category, and the adapter uses each bean's type to choose the row
 * layout. Tapping a row opens WordInfoActivity with that bean and the student. Because onStart
 * runs again when the user comes back, any saved edit shows up after the reload.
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
import com.selvirio.yanzhushou.R;
import com.selvirio.yanzhushou.adapter.WordListAdapter;
import com.selvirio.yanzhushou.model.StudentInfoBean;
import com.selvirio.yanzhushou.model.WordBean;
import com.selvirio.yanzhushou.model.WordModel;
import com.selvirio.yanzhushou.tool.HankkinUtils;
import com.selvirio.yanzhushou.tool.XutilsHttp;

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
    WordListAdapter mAdapter;
    StudentInfoBean mStudent;
    WordBean mWordBean;
    /**
     * Given to the adapter in initView and rebuilt in place by httpEnglishListen before
     * notifyDataSetChanged, so the shown rows always follow this list.
     */
    List<WordBean> dataList = new ArrayList<>();

    @Override
    protected int initLayout() {
        return R.layout.activity_word_list;
    }

    @Override
    protected void initView() {
        tv_title.setText("单词听写记录列表");
        mAdapter = new WordListAdapter(mContext);
        mAdapter.setDataList(dataList);
        mAdapter.setOnItemClickListener(new WordListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                Intent intent = new Intent(mContext,WordInfoActivity.class);
                // i is a position in the flattened dataList, which counts title rows as well as
                // record rows.
                intent.putExtra("WordBean",dataList.get(i));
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
        mStudent = (StudentInfoBean)getIntent().getSerializableExtra("student");
        mWordBean = (WordBean)getIntent().getSerializableExtra("WordBean");
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Without a student extra no request is made and the list stays empty.
        if (mStudent!=null) {
            httpEnglishListen(mStudent.getUserId());
        }
    }

    /**
     * 查询学生听写记录
     */
    private void httpEnglishListen(String userId) {
        Map<String,String> map = new HashMap<>();
        map.put("userId",userId);
        XutilsHttp.getInstance().get("http://app.school.example/api/app/student/listEnglishListenRecordByUserId", map, new XutilsHttp.XCallBack() {
            @Override
            public void onResponse(String response) {
                // A body of "200" or an empty body means there is nothing to parse, so the current
                // rows stay as they are.
                if(!(response.equals("200") || response.equals(""))){
                    Gson gson = new Gson();
                    Type type = new TypeToken<List<WordModel>>(){}.getType();
                    List<WordModel> modelList = gson.fromJson(response, type);
                    // Clearing before rebuilding makes every reload replace the rows instead of
                    // adding them a second time.
                    if (dataList.size()>0) {
                        dataList.clear();
                    }
                    for (WordModel entity :modelList) {
                        WordBean word = new WordBean();
                        // For example, model A with two categories and model B with one give five
                        // rows: title A, two record rows, title B and one record row.
                        word.setType(WordListAdapter.VIEW_TYPE_TITLE);
                        word.setName(entity.getName());
                        word.setId(entity.getId());
                        dataList.add(word);
                        for (WordModel.EnglishListenCategorie english:entity.getEnglishListenCategories()) {
                            WordBean word2 = new WordBean();
                            word2.setType(WordListAdapter.VIEW_TYPE_RECORD);
                            // Record rows carry their parent model's id together with the
                            // category's own id, name and record, which WordInfoActivity reads
                            // when saving.
                            word2.setId(entity.getId());
                            word2.setCategoryId(english.getCategoryId());
                            word2.setCategoryName(english.getCategoryName());
                            word2.setEnglishListenRecord(english.getEnglishListenRecord());
                            dataList.add(word2);
                        }
                    }
                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFail(String ex) {
                HankkinUtils.showLToast(mContext, ex);
            }
        });
    }

    @OnClick(R.id.tv_back)
    public void tvBack(View view) {//返回
        finish();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The request carries only userId, so load more fetches the whole list again and replaces
        // dataList.
        pageNum++;
        if (mStudent!=null) {
            httpEnglishListen(mStudent.getUserId());
        }
        // This runs right after the request starts, not in its callback, so the indicator stops
        // before the data arrives.
        mRefreshLayout.finishLoadMore(true);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Reset to page one, while the request itself still fetches the full list for the student.
        pageNum = 1;
        if (mStudent!=null) {
            httpEnglishListen(mStudent.getUserId());
        }
        mRefreshLayout.finishRefresh(true);
    }
}
