/*
 * Shows one student's records for one course video: a live-session summary and a video-watching
 * summary, with a list of individual watch times. initData reads the extras sent by
 * CourseListActivity, sets the title, starts two independent GET requests and attaches
 * CourseRecordAdapter to the RecyclerView. The live callback swaps tv_no_live for ll_live_info and
 * fills its text views. The video callback appends records to specificTimeRecord, refreshes the
 * adapter, and fills ll_video_info only when there is at least one record. A failure of either
 * request is shown as a toast.
 */
package com.selvirio.yanzhushou.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;
import com.selvirio.yanzhushou.BaseActivity;
import com.selvirio.yanzhushou.R;
import com.selvirio.yanzhushou.adapter.CourseRecordAdapter;
import com.selvirio.yanzhushou.lib_mgson.MGson;
import com.selvirio.yanzhushou.model.LiveRecordBean;
import com.selvirio.yanzhushou.model.SpecificTimeRecordBean;
import com.selvirio.yanzhushou.model.VideoRecordBean;
import com.selvirio.yanzhushou.tool.XutilsHttp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CourseRecordActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_back)
    TextView tv_back;
    @BindView(R.id.tv_no_live)
    TextView tv_no_live;
    @BindView(R.id.tv_no_video)
    TextView tv_no_video;

    @BindView(R.id.ll_live_info)
    LinearLayout ll_live_info;
    @BindView(R.id.ll_video_info)
    LinearLayout ll_video_info;


    //直播信息
    @BindView(R.id.tv_liveSecond)
    TextView tv_liveSecond;
    @BindView(R.id.tv_allStaySecond)
    TextView tv_allStaySecond;
    @BindView(R.id.tv_startTime)
    TextView tv_startTime;
    @BindView(R.id.tv_joinTime)
    TextView tv_joinTime;
    @BindView(R.id.tv_quitTime)
    TextView tv_quitTime;

    //视频信息
    @BindView(R.id.tv_watchCount)
    TextView tv_watchCount;
    @BindView(R.id.tv_allWatchSecond)
    TextView tv_allWatchSecond;
    @BindView(R.id.tv_video_allStaySecond)
    TextView tv_video_allStaySecond;
    @BindView(R.id.tv_lastWatched)
    TextView tv_lastWatched;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * Rows for the RecyclerView; only the video-record callback fills it.
     */
    List<SpecificTimeRecordBean> specificTimeRecord = new ArrayList<>();


    CourseRecordAdapter mAdapter;


    @OnClick(R.id.tv_back)
    public void tvBack(View view) {
        finish();
    }


    /**
     * Nothing to set up here; the bound views are ready, and the list is configured in initData.
     */
    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        String productId = getIntent().getStringExtra("productId");
        String productTitle = getIntent().getStringExtra("productTitle");
        String courseVideoId = getIntent().getStringExtra("courseVideoId");
        String studentId = getIntent().getStringExtra("studentId");
        // CourseListActivity sends an empty value here when a video row itself was clicked rather
        // than a nested item.
        String subCourseVideoId = getIntent().getStringExtra("subCourseVideoId");

        tv_title.setText(productTitle);

        // The two requests are independent: either may answer first, and each callback touches
        // only its own views.
        findCourseVideoRecordById(productId, courseVideoId, studentId, subCourseVideoId);

        findLiveVideoRecordById(productId, courseVideoId, studentId);

        mAdapter = new CourseRecordAdapter(mContext);
        // The adapter is given specificTimeRecord, the list the video callback appends to before
        // it calls notifyDataSetChanged.
        mAdapter.setDataList(specificTimeRecord);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_course_record;
    }


    /**
     * Requests the live-session record for this student and video; on success the placeholder text
     * is hidden and the live panel is shown.
     */
    private void findLiveVideoRecordById(String productId, String courseVideoId, String studentId) {
        Map<String, String> map = new HashMap<>();
        String url = "http://course-server.example/api/app/course/findLiveVideoRecordById";

        map.put("productId", productId);
        map.put("courseVideoId", courseVideoId);
        map.put("studentId", studentId);

        XutilsHttp.getInstance().get(url, map, new XutilsHttp.XCallBack() {
            @Override
            public void onResponse(String result) {
                // A body of exactly "200" carries no record, so the placeholder stays visible.
                if(result.equals("200")){
                    return;
                }

                LiveRecordBean recordBean = MGson.newGson().fromJson(result, LiveRecordBean.class);
                tv_no_live.setVisibility(View.GONE);
                ll_live_info.setVisibility(View.VISIBLE);
                // Durations arrive in seconds and are divided by 60 to show minutes, so 5400 shows
                // as 90.
                tv_liveSecond.setText("直播总时长：" + recordBean.getLiveSecond() / 60 + "分钟");
                tv_allStaySecond.setText("观看总时长：" + recordBean.getAllStaySecond() / 60 + "分钟");
                tv_startTime.setText("开始时间：" + recordBean.getStartTime());
                tv_joinTime.setText("进入时间：" + recordBean.getJoinTime());
                tv_quitTime.setText("退出时间：" + recordBean.getQuitTime());

            }

            @Override
            public void onFail(String result) {
                showToast(result);
            }
        });
    }

    //视频观看记录
    private void findCourseVideoRecordById(String productId, String courseVideoId, String studentId, String subCourseVideoId) {
        Map<String, String> map = new HashMap<>();
        String url = "http://course-server.example/api/app/course/findCourseVideoRecordById";

        map.put("productId", productId);
        map.put("courseVideoId", courseVideoId);
        map.put("studentId", studentId);
        map.put("subCourseVideoId", subCourseVideoId);

        XutilsHttp.getInstance().get(url, map, new XutilsHttp.XCallBack() {
            @Override
            public void onResponse(String result) {
                if(result.equals("200")){
                    return;
                }
                VideoRecordBean videoBean = MGson.newGson().fromJson(result, VideoRecordBean.class);
                // Records are appended before the count check, so the list refreshes even when the
                // summary stays hidden.
                specificTimeRecord.addAll(videoBean.getSpecificTimeRecords());
                mAdapter.notifyDataSetChanged();

                Logger.t("findCourseVideoRecordById").i(videoBean.toString());

                // With zero records, tv_no_video stays visible and the summary texts are left
                // unset.
                if (videoBean.getSpecificTimeRecords().size() > 0) {
                    tv_no_video.setVisibility(View.GONE);
                    ll_video_info.setVisibility(View.VISIBLE);
                    tv_watchCount.setText("观看次数：" + videoBean.getWatchCount() + "次");
                    tv_allWatchSecond.setText("观看时长：" + videoBean.getAllWatchSecond() / 60 + "分钟");
                    tv_video_allStaySecond.setText("停留时长：" + videoBean.getAllStaySecond() / 60 + "分钟");
                    tv_lastWatched.setText("最近一次观看：" + videoBean.getLastWatched());
                }
            }

            @Override
            public void onFail(String result) {
                // Only a toast here; unlike CourseListActivity, no dialog is dismissed.
                showToast(result);
            }
        });
    }
}
