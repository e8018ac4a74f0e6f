/*
 * Shows a product's chapters as an expandable list and opens a record screen for a chosen video.
 * The chapter list comes from one GET request started in initData; its callback appends the parsed
 * CourseChapterBean list to parents and hands that list to ParentAdapter. Both click callbacks
 * index into parents with the positions the adapter reports, so they rely on parents matching what
 * the adapter shows. The productId and studentId read from the launching Intent are kept in fields
 * and forwarded, with video ids and titles, as extras to CourseRecordActivity.
 */
package com.selvirio.yanzhushou.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.selvirio.yanzhushou.BaseActivity;
import com.selvirio.yanzhushou.R;
import com.selvirio.yanzhushou.adapter.ParentAdapter;
import com.selvirio.yanzhushou.lib_mgson.MGson;
import com.selvirio.yanzhushou.model.CourseChapterBean;
import com.selvirio.yanzhushou.tool.XutilsHttp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CourseListActivity extends BaseActivity implements ExpandableListView.OnGroupExpandListener, ParentAdapter.OnChildTreeViewClickListener {

    @BindView(R.id.tv_back)
    TextView tv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;

    private ExpandableListView eList;
    private ParentAdapter adapter;
    /**
     * Set from Intent extras in initData and reused by both click handlers when they build the
     * next Intent.
     */
    private String productId, studentId;
    /**
     * Chapters in display order; only the request callback adds to it, and it only appends.
     */
    private List<CourseChapterBean> parents = new ArrayList<>();


    @OnClick(R.id.tv_back)
    public void tvBack(View view) {
        finish();
    }


    @Override
    protected int initLayout() {
        return R.layout.activity_course_list;
    }

    @Override
    protected void initView() {
        eList = findViewById(R.id.eList);
        eList.setOnGroupExpandListener(this);
        adapter = new ParentAdapter(mContext);
        eList.setAdapter(adapter);
        // Child clicks come back through the two onClickPosition overloads below.
        adapter.setOnChildTreeViewClickListener(this);
    }

    @Override
    protected void initData() {
        productId = getIntent().getStringExtra("productId");
        studentId = getIntent().getStringExtra("studentId");
        String productTitle = getIntent().getStringExtra("productTitle");

        tv_title.setText(productTitle);

        findCourseChaptersAndVideosByProductIdV2(productId);
    }

    @Override
    public void onClickPosition(int parentPosition, int position, int childPosition) {
        Intent intent = new Intent(mContext, CourseRecordActivity.class);
        intent.putExtra("productId", productId);
        intent.putExtra("subCourseVideoId", parents.get(parentPosition).getVideos().get(position).getCourseVideoId());

        if (parents.get(parentPosition).getVideos().get(position).getVideoType().equals("1")) {
            intent.putExtra("courseVideoId", parents.get(parentPosition).getVideos().get(position).getCourseVideoId());
        } else {
            intent.putExtra("courseVideoId", parents.get(parentPosition).getVideos().get(position).getLookBackVideos().get(childPosition).getCourseVideoId());
        }
        intent.putExtra("productTitle", parents.get(parentPosition).getVideos().get(position).getCourseVideoName());
        intent.putExtra("studentId", studentId);
        mContext.startActivity(intent);
    }

    @Override
    public void onClickPosition(int parentPosition, int position) {
        if (parents.get(parentPosition).getVideos().get(position).getLiveStatus() != null && parents.get(parentPosition).getVideos().get(position).getLiveStatus().equals("")) {
            Intent intent = new Intent(mContext, CourseRecordActivity.class);
            intent.putExtra("productId", productId);
            intent.putExtra("subCourseVideoId", "");
            intent.putExtra("courseVideoId", parents.get(parentPosition).getVideos().get(position).getCourseVideoId());
            intent.putExtra("productTitle", parents.get(parentPosition).getVideos().get(position).getCourseVideoName());
            intent.putExtra("studentId", studentId);
            mContext.startActivity(intent);
        }
    }

    @Override
    public void onGroupExpand(int groupPosition) {
        for (int i = 0; i < parents.size(); i++) {
            if (i == groupPosition) {
                continue;
            }
            eList.collapseGroup(i);
        }
    }


    //根据产品id获取章节和小节
    private void findCourseChaptersAndVideosByProductIdV2(String productId) {
        Map<String, String> map = new HashMap<>();

        String url = "http://course-server.example/api/app/course/findCourseChaptersAndVideosByProductIdV2";

        map.put("productId", productId);
        // Page 1 with a page size of 10000 asks for the whole chapter list in a single call.
        map.put("pageNum", "1");
        map.put("pageSize", "10000");

        XutilsHttp.getInstance().get(url, map, new XutilsHttp.XCallBack() {
            @Override
            public void onResponse(String result) {
                // A body of exactly "200", or an empty body, gives nothing to parse, so the list
                // stays as it is.
                if(result.equals("200") || result.equals("")){
                    return;
                }
                List<CourseChapterBean> courseChapterBeans = MGson.newGson().fromJson(result, new TypeToken<List<CourseChapterBean>>() {}.getType());

                // Appends rather than replaces, so a second successful response would add its
                // chapters after the existing ones.
                parents.addAll(courseChapterBeans);
                adapter.setDataList(parents);
            }

            @Override
            public void onFail(String result) {
                // Closes any progress dialog before showing the failure text as a toast.
                dimissDialog();
                showToast(result);
            }
        });

    }
}
