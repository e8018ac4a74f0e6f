/*
 * Shows one student's attendance record. On every start it fetches the record by user id, copies
 * the book-received flags into fields and their toggle views, and flattens the record's groups and
 * categories into one list of header and item rows for the adapter. Tapping a book view flips its
 * local "1"/"0" flag without contacting the server; the save button then sends all four flags in
 * one update, but only for a user with the class-user role and after a record has loaded. The
 * top-right icon opens a sheet that adds a named group to the loaded record, and an item click
 * opens the attendance editor with the student and that row.
 */
package com.selvirio.yanzhushou.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.selvirio.yanzhushou.BaseActivity;
import com.selvirio.yanzhushou.R;
import com.selvirio.yanzhushou.adapter.AttendanceListAdapter;
import com.selvirio.yanzhushou.model.AttendancModel;
import com.selvirio.yanzhushou.model.AttendanceBean;
import com.selvirio.yanzhushou.model.StudentInfoBean;
import com.selvirio.yanzhushou.tool.HankkinUtils;
import com.selvirio.yanzhushou.tool.XutilsHttp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AttendanceListActivity  extends BaseActivity {


    @BindView(R.id.iv_right)
    ImageView iv_right;

    @BindView(R.id.tv_back)
    TextView tv_back;

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.btn_keep)
    Button btn_keep;

    @BindView(R.id.tv_openCourse)
    TextView tv_openCourse;

    @BindView(R.id.tv_baseBook)
    TextView tv_baseBook;

    @BindView(R.id.tv_strengthenBook)
    TextView tv_strengthenBook;

    @BindView(R.id.tv_sprintBook)
    TextView tv_sprintBook;

    AttendanceListAdapter mAdapter;

    /**
     * Handed to the adapter in initView and afterwards only cleared and refilled, never
     * reassigned, with notifyDataSetChanged after each refill.
     */
    List<AttendanceBean>dataList=new ArrayList<>();

    StudentInfoBean mStudent;

    /**
     * Flags copied from the loaded record, where "1" means received and any other value means not
     * received; the three book flags are flipped by their views' click handlers, while openCourse
     * is only copied from the record and sent back unchanged.
     */
    String openCourse;

    String baseBook;

    String strengthenBook;

    String sprintBook;

    /**
     * Last record parsed from the server; null until the first successful load, and while it is
     * null the save button and the add-group sheet do nothing.
     */
    AttendancModel mAttendancModel;

    @Override
    protected int initLayout() {
        return R.layout.activity_attendance_list;
    }

    @Override
    protected void initView() {

        tv_title.setText("考勤记录");

        mAdapter=new AttendanceListAdapter(mContext);
        mAdapter.setDataList(dataList);
        LinearLayoutManager mManager=new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(mManager);
        mRecyclerView.setAdapter(mAdapter);

        // The top-right icon opens the sheet for adding a new group to the loaded record.
        iv_right.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                showBottomSheetDialog();
            }
        });

        mAdapter.setOnItemClickListener(new AttendanceListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position indexes the flat list; only category rows (type 2) report a click, so
                // the editor always gets a bean with its detail.
                Bundle bundle = new Bundle();
                bundle.putSerializable("student",mStudent);
                bundle.putSerializable("AttendanceBean",dataList.get(position));
                startActivity(AddAttendanceActivity.class,bundle);
            }
        });

        btn_keep.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // All three checks must pass before the update is sent; only a failed role check
                // shows a message, the other two silently do nothing.
                if(write())
                if(mStudent!=null&&mStudent.getUserId()!=null)
                if(mAttendancModel!=null){
                    // /api/app/student/updateAttendanceRecordById
                    httpUpdateAttendance(mAttendancModel.getId(),openCourse,baseBook,strengthenBook,sprintBook,mStudent.getUserId());
                }
            }
        });

        // Each book toggle flips its flag between "1" and "0" and restyles the view to match:
        // received is grey with the normal text colour, not received is green with white text.
        // Nothing is saved until the save button is pressed, and a flag that is null or any value
        // other than "1" becomes "1" on the first tap.
        tv_baseBook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if("1".equals(baseBook)){
                    baseBook="0";
                    tv_baseBook.setText(R.string.no_received);
                    tv_baseBook.setBackgroundResource(R.drawable.button_fillet_green);
                    tv_baseBook.setTextColor(getResources().getColor(R.color.white));
                }else {
                    baseBook="1";
                    tv_baseBook.setText(R.string.received);
                    tv_baseBook.setBackgroundResource(R.drawable.button_fillet_grey);
                    tv_baseBook.setTextColor(getResources().getColor(R.color.textcolor));
                }
            }
        });
        tv_strengthenBook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if("1".equals(strengthenBook)){
                    strengthenBook="0";
                    tv_strengthenBook.setText(R.string.no_received);
                    tv_strengthenBook.setBackgroundResource(R.drawable.button_fillet_green);
                    tv_strengthenBook.setTextColor(getResources().getColor(R.color.white));
                }else {
                    strengthenBook="1";
                    tv_strengthenBook.setText(R.string.received);
                    tv_strengthenBook.setBackgroundResource(R.drawable.button_fillet_grey);
                    tv_strengthenBook.setTextColor(getResources().getColor(R.color.textcolor));
                }
            }
        });
        tv_sprintBook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if("1".equals(sprintBook)){
                    sprintBook="0";
                    tv_sprintBook.setText(R.string.no_received);
                    tv_sprintBook.setBackgroundResource(R.drawable.button_fillet_green);
                    tv_sprintBook.setTextColor(getResources().getColor(R.color.white));
                }else {
                    sprintBook="1";
                    tv_sprintBook.setText(R.string.received);
                    tv_sprintBook.setBackgroundResource(R.drawable.button_fillet_grey);
                    tv_sprintBook.setTextColor(getResources().getColor(R.color.textcolor));
                }
            }
        });

    }

    @Override
    protected void initData() {
        Intent intent=getIntent();
        // The student must be present with a user id, or onStart loads nothing.
        mStudent=(StudentInfoBean)intent.getSerializableExtra("student");
    }

    @Override
    protected void onStart() {
        // Loading here rather than in initData refetches the record every time the activity
        // becomes visible again, such as after returning from the editor, so changes made there
        // appear; the paging values are the inherited pageNum and pageSize.
        super.onStart();
        if(mStudent!=null&&mStudent.getUserId()!=null){
            httpAttendance(mStudent.getUserId(),pageNum,pageSize);
        }
    }

    @OnClick({R.id.tv_back})
    public void tvBack(View view){
        switch (view.getId()){
            case R.id.tv_back:
                finish();
                break;
        }
    }

    private boolean write(){
        // Only the role code "role_class_user" may save; every other role gets a toast and false.
        if(mUser.getRoleCode().equals("role_class_user")){
            return true;
        }else {
            HankkinUtils.showLToast(mContext,"您没有权限修改该内容");
            return false;
        }
    }


    /**
     * 考勤列表
     * @param userId
     * @param pageNum
     * @param pageSize
     */
    private void httpAttendance(String userId,int pageNum,int pageSize){
        Map<String,String> map=new HashMap<>();
        map.put("userId",userId);
        map.put("pageNum",pageNum+"");
        map.put("pageSize",pageSize+"");
        // Sends userId and the two paging values to the record-detail endpoint.
        XutilsHttp.getInstance().get("https://teacher.school.example/api/app/student/findAttendanceRecordDetailByUserId", map, new XutilsHttp.XCallBack() {
            @Override
            public void onResponse(String result) {
                // A body of "200" or an empty string carries no record and leaves the screen as it
                // was; any other body is parsed as the record JSON.
                if (!result.equals("200")&&!result.equals("")){
                    mAttendancModel = new Gson().fromJson(result, AttendancModel.class);

                    // The fields take the server values so a later save resends them unless a
                    // toggle has changed them.
                    openCourse=mAttendancModel.getOpenCourse();
                    baseBook=mAttendancModel.getBaseBook();
                    strengthenBook=mAttendancModel.getStrengthenBook();
                    sprintBook=mAttendancModel.getSprintBook();

                    // These styles mirror the toggle handlers: "1" shows received in grey,
                    // anything else shows not received in green.
                    if(mAttendancModel.getBaseBook().equals("1")){
                        tv_baseBook.setText(R.string.received);
                        tv_baseBook.setBackgroundResource(R.drawable.button_fillet_grey);
                        tv_baseBook.setTextColor(getResources().getColor(R.color.textcolor));
                    }else {
                        tv_baseBook.setText(R.string.no_received);
                        tv_baseBook.setBackgroundResource(R.drawable.button_fillet_green);
                        tv_baseBook.setTextColor(getResources().getColor(R.color.white));
                    }

                    if(mAttendancModel.getStrengthenBook().equals("1")){
                        tv_strengthenBook.setText(R.string.received);
                        tv_strengthenBook.setBackgroundResource(R.drawable.button_fillet_grey);
                        tv_strengthenBook.setTextColor(getResources().getColor(R.color.textcolor));
                    }else {
                        tv_strengthenBook.setText(R.string.no_received);
                        tv_strengthenBook.setBackgroundResource(R.drawable.button_fillet_green);
                        tv_strengthenBook.setTextColor(getResources().getColor(R.color.white));
                    }

                    if(mAttendancModel.getSprintBook().equals("1")){
                        tv_sprintBook.setText(R.string.received);
                        tv_sprintBook.setBackgroundResource(R.drawable.button_fillet_grey);
                        tv_sprintBook.setTextColor(getResources().getColor(R.color.textcolor));
                    }else {
                        tv_sprintBook.setText(R.string.no_received);
                        tv_sprintBook.setBackgroundResource(R.drawable.button_fillet_green);
                        tv_sprintBook.setTextColor(getResources().getColor(R.color.white));
                    }
                    // Cleared before rebuilding because each onStart refetches; without it the
                    // rows would be appended a second time.
                    if(dataList.size()>0){
                        dataList.clear();
                    }
                    // Each group yields one header row of type 1 followed by one type 2 row per
                    // category, all carrying the group id. Example: groups with three and zero
                    // categories give five rows: header, three items, header.
                    for(AttendancModel.AttendanceGroup group:mAttendancModel.getAttendanceGroups()){

                        AttendanceBean title = new AttendanceBean();
                        title.setType(1);
                        title.setGroupId(group.getGroupId());
                        title.setGroupName(group.getGroupName());

                        dataList.add(title);
                        // A group whose category list is null still keeps its header row.
                        if(group.getAttendanceCategories()!=null){
                            for (AttendancModel.AttendanceCategorie category:group.getAttendanceCategories()){
                                AttendanceBean bean = new AttendanceBean();
                                bean.setType(2);
                                bean.setGroupId(group.getGroupId());
                                bean.setCategoryName(category.getCategoryName());
                                bean.setAttendanceTime(category.getAttendanceTime());
                                bean.setCategoryId(category.getCategoryId());
                                bean.setAttendanceRecordDetailVo(category.getAttendanceRecordDetailVo());
                                dataList.add(bean);
                            }
                        }
                    }

                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFail(String error) {
                HankkinUtils.showLToast(mContext,error);
            }
        });
    }


    /**
     * 添加考勤组
     * @param id
     * @param name
     * @param attendanceRecordId
     */
    private void httpAttendanceGroup(String id,String name,String attendanceRecordId){
        // The id is passed through as given; the sheet always passes an empty string.
        Map<String,Object> map=new HashMap<>();
        map.put("id",id);
        map.put("name",name);
        map.put("attendanceRecordId",attendanceRecordId);
        XutilsHttp.getInstance().post("https://teacher.school.example/api/app/student/addAttendanceGroup", map, new XutilsHttp.XCallBack() {
            @Override
            public void onResponse(String result) {
                // Only a body of exactly "200" counts as success and closes the activity; any
                // other body is ignored without a message.
                if (result.equals("200")){
                    HankkinUtils.showLToast(mContext,"添加成功");
                    finish();
                }
            }

            @Override
            public void onFail(String error) {
                HankkinUtils.showLToast(mContext,error);
            }
        });
    }

    /**
     * 修改考勤
     * @param id
     * @param openCourse
     * @param baseBook
     * @param strengthenBook
     * @param sprintBook
     * @param userId
     */
    private void httpUpdateAttendance(String id,String openCourse,String baseBook,String strengthenBook,String sprintBook,String userId){
        Map<String,String> map=new HashMap<>();
        map.put("id",id);
        map.put("openCourse",openCourse);
        map.put("baseBook",baseBook);
        map.put("strengthenBook",strengthenBook);
        map.put("sprintBook",sprintBook);
        map.put("userId",userId);
        // Sent as PUT carrying all four flags, including ones the user did not touch.
        XutilsHttp.getInstance().put("https://teacher.school.example/api/app/student/updateAttendanceRecordById", map, new XutilsHttp.XCallBack() {
            @Override
            public void onResponse(String result) {
                // On success the activity closes instead of reloading the list.
                if (result.equals("200")){
                    HankkinUtils.showLToast(mContext,"更新成功");
                    finish();
                }
            }

            @Override
            public void onFail(String error) {
                HankkinUtils.showLToast(mContext,error);
            }
        });
    }

    private void showBottomSheetDialog(){
        final BottomSheetDialog dialog = new BottomSheetDialog(this);
        View v = LayoutInflater.from(this).inflate(R.layout.dialog_add_title, null);
        Button tv_sure=v.findViewById(R.id.tv_sure);

        final TextView tv_reason=v.findViewById(R.id.tv_reason);

        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String reason=tv_reason.getText().toString().trim();

                // Without a loaded record there is no record id to attach the group to, so the tap
                // does nothing and the sheet stays open.
                if(mAttendancModel!=null){

                    // The sheet closes as soon as the request is started, before the server
                    // answers; a failure is reported only by toast.
                    httpAttendanceGroup("",reason,mAttendancModel.getId());
                    dialog.dismiss();
                }

            }
        });
        // Touching outside the sheet does not close it, so only the confirm button dismisses it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(v);
        dialog.show();
    }
}
