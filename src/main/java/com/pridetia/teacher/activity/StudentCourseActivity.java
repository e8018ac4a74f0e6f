/*
 * Shows a list of student course rows and opens CourseListActivity when any row is tapped.
 * initView builds the StudentCourseAdapter over dataList and attaches it to the RecyclerView.
 * initData fills dataList with ten locally created StudentCourseBean objects and notifies the
 * adapter, so no data comes from a server.
 */
package com.pridetia.teacher.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pridetia.teacher.BaseActivity;
import com.pridetia.teacher.R;
import com.pridetia.teacher.adapter.StudentCourseAdapter;
import com.pridetia.teacher.model.StudentCourseBean;

import java.util.ArrayList;
import java.util.List;

public class StudentCourseActivity extends BaseActivity {

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    StudentCourseAdapter mAdapter;
    List<StudentCourseBean> dataList = new ArrayList<>();
    @BindView(R.id.tv_back)
    TextView tv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;

    @Override
    protected int initLayout() {
        return R.layout.activity_student_course;
    }

    @Override
    protected void initView() {
        mAdapter = new StudentCourseAdapter(mContext);
        mAdapter.setDataList(dataList);
        mAdapter.setOnItemClickListener(new StudentCourseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // The position is ignored, so every row opens the same screen.
                startActivity(CourseListActivity.class);
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        // Ten beans are created with no fields set except their type.
        for (int i = 0; i < 10; i++) {
            StudentCourseBean bean = new StudentCourseBean();
            // Rows 0, 3, 6 and 9 get type 1, which makes four of type 1 and six of type 0.
            if (i % 3 == 0) {
                bean.setType(1);
            } else {
                bean.setType(0);
            }
            dataList.add(bean);
        }
        // The list was filled after the adapter received it, so the adapter must be told to
        // redraw.
        mAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.tv_back)
    public void tvBack(View view) {
        finish();
    }
}
