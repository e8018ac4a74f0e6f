/*
 * Shows a student's purchased courses in a list together with their viewing progress. initData
 * reads the student id from the launching intent and requests the course records. The response
 * callback appends the records to dataList, the same list the adapter was given in initView, and
 * then fills the seek bar and the three duration labels. Tapping a row opens CourseListActivity
 * with that row's product id and title plus the student id.
 */
package com.selvirio.yanzhushou.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.selvirio.yanzhushou.BaseActivity;
import com.selvirio.yanzhushou.R;
import com.selvirio.yanzhushou.adapter.StudentCourseAdapter;
import com.selvirio.yanzhushou.model.StudentCourseBean;
import com.selvirio.yanzhushou.model.StudentCourseModel;
import com.selvirio.yanzhushou.tool.XutilsHttp;
import com.selvirio.yanzhushou.widget.MySeekBar;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StudentCourseActivity extends BaseActivity {

    @BindView(R.id.tv_back)
    TextView tv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.seekBar)
    MySeekBar seekBar;

    @BindView(R.id.tv_duration)
    TextView tv_duration;//总时间
    @BindView(R.id.tv_seenDuration)
    TextView tv_seenDuration;//已完成时间
    @BindView(R.id.tv_stayDuration)
    TextView tv_stayDuration;//停留时间
    /**
     * Read from the launching intent in initData and passed on to the course list screen whenever
     * a row is clicked.
     */
    String studentId;

    StudentCourseAdapter mAdapter;
    /**
     * This same list instance is handed to the adapter, so adding to it and then calling
     * notifyDataSetChanged is how rows appear.
     */
    List<StudentCourseBean> dataList = new ArrayList<>();

    @OnClick(R.id.tv_back)
    public void tvBack(View view) {
        finish();
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_student_course;
    }

    @Override
    protected void initView() {
        mAdapter = new StudentCourseAdapter(mContext);
        mAdapter.setDataList(dataList);
        // The position indexes dataList directly, which works because the adapter shows this same
        // list.
        mAdapter.setOnItemClickListener((view, position) -> {
            Intent intent = new Intent(mContext, CourseListActivity.class);
            intent.putExtra("productId", dataList.get(position).getProductId());
            intent.putExtra("productTitle", dataList.get(position).getProductTitle());
            intent.putExtra("studentId", studentId);
            mContext.startActivity(intent);
        });
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(mAdapter);
        seekBar.setProgress(0);
    }


    @Override
    protected void initData() {
        studentId = getIntent().getStringExtra("studentId");
        tv_title.setText("学员课程列表");
        findStudentCoursesByUserId(studentId);
    }

    private void findStudentCoursesByUserId(String userId) {
        Map<String, String> map = new HashMap<>();
        map.put("userId", userId);
        XutilsHttp.getInstance().get("http://api.example/api/app/course/findStudentCoursesByUserId", map, new XutilsHttp.XCallBack() {
            @Override
            public void onResponse(String result) {
                // A body of exactly "200" or an empty body is treated as having no data, so the
                // list, seek bar and labels are left unchanged.
                if (result.equals("200") || result.equals("")) {
                    return;
                }
                StudentCourseModel model = new Gson().fromJson(result, StudentCourseModel.class);
                // Records are appended rather than replacing the list, so a second response would
                // add duplicate rows.
                dataList.addAll(model.getPayedProductRecords());
                mAdapter.notifyDataSetChanged();

                // without any course duration the progress stays at 0
                if (model.getDuration() > 0) {
                    NumberFormat numberFormat = NumberFormat.getInstance();
                    numberFormat.setMaximumFractionDigits(0);//保留0位小数
                    // Seen time over total time as a whole-number percentage; for example, 1800
                    // seen out of 3600 gives 50.0, which formats to "50" and sets the progress to
                    // 50.
                    String result2 = numberFormat.format((float) model.getSeenDuration() / (float) model.getDuration() * 100);
                    seekBar.setProgress(Integer.parseInt(result2));
                }
                // Each duration is divided by 60 and shown with a minutes suffix; if the getters
                // return integers the remainder is dropped, so 150 shows as 2.
                tv_duration.setText(model.getDuration() / 60 + "分钟");
                tv_seenDuration.setText("已看课程进度:" + model.getSeenDuration() / 60 + "分钟");
                tv_stayDuration.setText("停留总时长：" + model.getStayDuration() / 60 + "分钟");
            }

            @Override
            public void onFail(String msg) {
                // Closes any dialog through the base class before the failure message is shown.
                dimissDialog();
                showToast(msg);
            }
        });
    }
}
