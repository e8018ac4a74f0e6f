/*
 * Shows the watch statistics for a class's latest live course through two chained GET requests.
 * initData reads classId and calls findYesterdayLiveInfo. Its first result fills the title, time
 * and counts, and supplies the course video id that findYesterdayUserWatchInfo needs. That second
 * request fills three comma-joined user lists. A failure in either request shows its error as a
 * long toast.
 */
package com.selvirio.yanzhushou.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.selvirio.yanzhushou.BaseActivity;
import com.selvirio.yanzhushou.R;
import com.selvirio.yanzhushou.lib_mgson.MGson;
import com.selvirio.yanzhushou.model.LiveInfoBean;
import com.selvirio.yanzhushou.model.UserWatchInfo;
import com.selvirio.yanzhushou.tool.HankkinUtils;
import com.selvirio.yanzhushou.tool.XutilsHttp;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 直播课程观看记录
 */
public class LiveWatchRecordActivity extends BaseActivity {

    @BindView(R.id.tv_back)
    TextView tv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_live_title)
    TextView tv_live_title;
    @BindView(R.id.tv_live_time)
    TextView tv_live_time;
    @BindView(R.id.tv_shouldWatchCount)
    TextView tv_shouldWatchCount;
    @BindView(R.id.tv_actuallyWatchCount)
    TextView tv_actuallyWatchCount;
    @BindView(R.id.tv_wholeWatchCount)
    TextView tv_wholeWatchCount;
    @BindView(R.id.tv_notWatchUsers)
    TextView tv_notWatchUsers;
    @BindView(R.id.tv_lessThirtyUsers)
    TextView tv_lessThirtyUsers;
    @BindView(R.id.tv_wholeWatchUsers)
    TextView tv_wholeWatchUsers;
    /**
     * classId is read from the launching intent under "classId" and sent as the clazzId parameter.
     */
    String classId;
    @Override
    protected int initLayout() {
        return R.layout.activity_live_watch_record;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        tv_title.setText("直播课程观看记录");
        classId = getIntent().getStringExtra("classId");

        findYesterdayLiveInfo(classId);
    }
    /**
     * 直播课程一些数据
     */
    private  void findYesterdayLiveInfo(String clazzId){
        Map<String, String> params = new HashMap<>();
        params.put("clazzId", clazzId);
        XutilsHttp.getInstance().get("http://teacher.portal.example/api/app/course/findYesterdayLiveInfo",
                params, new XutilsHttp.XCallBack() {
                    @Override
                    public void onResponse(String result) {
                        // A body of exactly "200" is treated as a reply with no data. Any other
                        // body is parsed as a JSON array of LiveInfoBean.
                        if(!result.equals("200")){
                            List<LiveInfoBean> liveInfoBeans = MGson.newGson().fromJson(result, new TypeToken<List<LiveInfoBean>>() {}.getType());
                            // Only the first entry is shown. An empty array leaves the layout's
                            // text in place and skips the second request.
                            if(liveInfoBeans.size()>0){
                                LiveInfoBean liveInfoBean = liveInfoBeans.get(0);
                                tv_live_title.setText(liveInfoBean.getCourseVideoName());
                                tv_live_time.setText(liveInfoBean.getLiveTime());
                                tv_shouldWatchCount.setText(liveInfoBean.getShouldWatchCount());
                                tv_actuallyWatchCount.setText(liveInfoBean.getActuallyWatchCount());
                                tv_wholeWatchCount.setText(liveInfoBean.getWholeWatchCount());
                                String    courseVideoId = liveInfoBean.getCourseVideoId();
                                // The second request runs only after the first succeeds, because
                                // it needs this entry's course video id.
                                findYesterdayUserWatchInfo(clazzId,courseVideoId);
                            }
                        }

                    }

                    @Override
                    public void onFail(String error) {
                        HankkinUtils.showLToast(mContext, error);

                    }
                });


    }
    /**
     * 直播课程学生观看统计
     */
    private  void findYesterdayUserWatchInfo(String clazzId,String courseVideoId){
        Map<String, String> params = new HashMap<>();
        params.put("clazzId", clazzId);
        params.put("courseVideoId", courseVideoId);
        XutilsHttp.getInstance().get("http://teacher.portal.example/api/app/course/findYesterdayUserWatchInfo",
                params, new XutilsHttp.XCallBack() {
                    @Override
                    public void onResponse(String result) {
                        if(!result.equals("200")){
                            // As above, "200" means no data; any other body is parsed as one
                            // UserWatchInfo object.
                            UserWatchInfo userWatchInfo = MGson.newGson().fromJson(result, UserWatchInfo.class);
                            String notUsers = "";
                               //未观看的用户
                            for (int i=0;i<userWatchInfo.getNotWatchUsers().size();i++){
                                if(TextUtils.isEmpty(notUsers)){
                                    notUsers = userWatchInfo.getNotWatchUsers().get(i);

                                }else {
                                    notUsers = notUsers+","+userWatchInfo.getNotWatchUsers().get(i);
                                }
                            }
                            tv_notWatchUsers.setText(notUsers);
                            String lessUsers = "";
                            //观看时间少于30分钟
                            for (int i=0;i<userWatchInfo.getLessThirtyUsers().size();i++){
                                if(TextUtils.isEmpty(lessUsers)){
                                    lessUsers = userWatchInfo.getLessThirtyUsers().get(i);

                                }else {
                                    lessUsers = lessUsers+","+userWatchInfo.getLessThirtyUsers().get(i);
                                }
                            }
                            tv_lessThirtyUsers.setText(lessUsers);
                            String  wholeWatchUsers = "";
                            // The full-watch user list is joined the same way.
                            for (int i=0;i<userWatchInfo.getWholeWatchUsers().size();i++){
                                if(TextUtils.isEmpty(wholeWatchUsers)){
                                    wholeWatchUsers = userWatchInfo.getWholeWatchUsers().get(i);

                                }else {
                                    wholeWatchUsers = wholeWatchUsers+","+userWatchInfo.getWholeWatchUsers().get(i);
                                }

                            }
                            tv_wholeWatchUsers.setText(wholeWatchUsers);
                        }

                    }

                    @Override
                    public void onFail(String error) {
                        HankkinUtils.showLToast(mContext, error);

                    }
                });


    }
    /**
     * Bound to tv_back by the generated binding class.
     */
    @OnClick(R.id.tv_back)
    public void tvBack(View view){
        finish();
    }
}
