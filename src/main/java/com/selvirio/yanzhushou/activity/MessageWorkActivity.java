/*
 * Shows one attendance notice in detail. It parses the JSON passed by MessageActivity into a
 * MessageBean and fills the date label, class name and class user from it. It then asks the server
 * for the absent, late and on-leave students of that session. The response is flattened into one
 * list of title rows and student rows, so a single adapter can draw grouped sections. Tapping a
 * row opens the phone dialer with that row's phone number.
 */
package com.selvirio.yanzhushou.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvirio.yanzhushou.BaseActivity;
import com.selvirio.yanzhushou.R;
import com.selvirio.yanzhushou.adapter.MessageWorkAdapter;
import com.selvirio.yanzhushou.lib_mgson.MGson;
import com.selvirio.yanzhushou.model.MessageBean;
import com.selvirio.yanzhushou.model.MessageWorkBean;
import com.selvirio.yanzhushou.model.MessageWorkModel;
import com.selvirio.yanzhushou.tool.Constants;
import com.selvirio.yanzhushou.tool.HankkinUtils;
import com.selvirio.yanzhushou.tool.XutilsHttp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MessageWorkActivity extends BaseActivity {

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_classname)
    TextView tv_classname;
    @BindView(R.id.tv_classuser)
    TextView tv_classuser;
    MessageWorkAdapter mAdapter;

    /**
     * Title rows and student rows share this one list, and their order defines the sections on
     * screen.
     */
    List<MessageWorkModel> dataList = new ArrayList<>();

    /**
     * Set in initView and read in initView's label code and again in initData.
     */
    MessageBean message;
    public int pageNum = Constants.PAGENUM;
    public int pageSize = Constants.PAGESIZE;

    @Override
    protected int initLayout() {
        return R.layout.activity_message_work;
    }

    @Override
    protected void initView() {
        tv_title.setText("详情");

        mAdapter = new MessageWorkAdapter(mContext);
        mAdapter.setDataList(dataList);
        mAdapter.setOnItemClickListener(new MessageWorkAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                // ACTION_DIAL only opens the dialer with the number filled in; the user still has
                // to place the call.
                Uri data = Uri.parse("tel:" + dataList.get(position).getPhone());
                intent.setData(data);
                startActivity(intent);
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(mAdapter);


        // The extra holds the JSON string that MessageActivity put under the same key.
        String messageBean = getIntent().getStringExtra("MessageBean");
        message = MGson.newGson().fromJson(messageBean, MessageBean.class);
        // Four attendanceType values each get a label after the date. Any other value leaves
        // tv_time as the layout set it.
        if(message.getAttendanceType().equals("morningRead")){
            tv_time.setText(message.getAttendanceDate()+" 早读考勤记录");
        }else if(message.getAttendanceType().equals("morning")){
            tv_time.setText(message.getAttendanceDate()+" 上午考勤记录");
        }else if(message.getAttendanceType().equals("afternoon")){
            tv_time.setText(message.getAttendanceDate()+" 下午考勤记录");
        }else if(message.getAttendanceType().equals("night")){
            tv_time.setText(message.getAttendanceDate()+" 晚自习考勤记录");
        }

        tv_classname.setText(message.getClazzOfflineName());
        tv_classuser.setText(message.getClazzOfflineUserName());
    }

    @Override
    protected void initData() {
        // Reads message, which initView sets, so initView must run before this method.
        findAttendanceExceptionByClazzUserId(message.getAttendanceType(),message.getAttendanceDate(),mUser.getUserId(),message.
                getClazzOfflineId());
    }

    @OnClick(R.id.tv_back)
    public void tvBack(View view) {
        finish();
    }

    /**
     * 获取考勤异常详情（旷课、迟到、请假）
     * @param attendanceType
     * @param attendanceDate
     * @param clazzUserId
     * @param clazzOfflineId
     */
    private void findAttendanceExceptionByClazzUserId(String attendanceType, String attendanceDate, String clazzUserId, String clazzOfflineId) {
        final String url = "http://api.school.example/api/app/personCenter/findAttendanceExceptionByClazzUserId";
        Map<String, String> map = new HashMap<>();
        map.put("attendanceType", attendanceType);
        map.put("attendanceDate", attendanceDate);
        map.put("clazzUserId", clazzUserId);
        map.put("clazzOfflineId", clazzOfflineId);
        XutilsHttp.getInstance().get(url, map, new XutilsHttp.XCallBack() {
            @Override
            public void onResponse(String res) {
                // A body of "200" or an empty body leaves the list empty and shows nothing.
                if (res.equals("200") || res.equals("")) {
                    return;
                }
                MessageWorkBean model = MGson.newGson().fromJson(res,MessageWorkBean.class);

                // Example: 2 absent, 0 late and 1 on leave give 6 rows. These are the title
                // "旷课学员(2)", 2 student rows, "迟到学员(0)" with no rows under it, then "请假学员(1)" and 1
                // row.
                MessageWorkModel m = new MessageWorkModel();
                m.setName("旷课学员("+model.getAbsenteeism().size()+")");
                // The title type lets the adapter draw this row as a section heading rather than a
                // student.
                m.setType(MessageWorkAdapter.VIEW_TYPE_TITLE);
                dataList.add(m);
                dataList.addAll(model.getAbsenteeism());

                m = new MessageWorkModel();
                m.setName("迟到学员("+model.getLate().size()+")");
                m.setType(MessageWorkAdapter.VIEW_TYPE_TITLE);
                dataList.add(m);
                dataList.addAll(model.getLate());;

                m = new MessageWorkModel();
                m.setName("请假学员("+model.getLeave().size()+")");
                m.setType(MessageWorkAdapter.VIEW_TYPE_TITLE);
                dataList.add(m);
                dataList.addAll(model.getLeave());
                // A single refresh is done after all three sections are added, rather than one per
                // section.
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(String message) {
                HankkinUtils.showLToast(mContext, message);
            }
        });
    }
}
