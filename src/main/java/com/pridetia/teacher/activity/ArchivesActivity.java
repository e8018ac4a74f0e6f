/*
 * Shows one student's archive. onStart sends eight GET requests keyed by the student id taken from
 * the launching intent, and each callback parses its JSON with Gson. A callback either fills the
 * header and section text views or refills the list behind one of five RecyclerViews and then
 * notifies that list's adapter. initView must have created and attached the adapters before
 * responses arrive, because the callbacks write into the same bean lists the adapters were given.
 * Section titles collapse or expand their content, or open a full list screen when nothing was
 * loaded, and taps on filled sections open edit screens only for roles that write() accepts.
 */
package com.pridetia.teacher.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pridetia.teacher.BaseActivity;
import com.pridetia.teacher.R;
import com.pridetia.teacher.adapter.AchievementAdapter;
import com.pridetia.teacher.adapter.AnswerAdapter;
import com.pridetia.teacher.adapter.AttendanceAdapter;
import com.pridetia.teacher.adapter.CommunicateAdapter;
import com.pridetia.teacher.adapter.WordAdapter;
import com.pridetia.teacher.model.AchievementBean;
import com.pridetia.teacher.model.AchievementModel;
import com.pridetia.teacher.model.AnswerBean;
import com.pridetia.teacher.model.AttendancModel;
import com.pridetia.teacher.model.AttendanceBean;
import com.pridetia.teacher.model.CommunicateBean;
import com.pridetia.teacher.model.RetestBean;
import com.pridetia.teacher.model.SchoolBean;
import com.pridetia.teacher.model.StudentInfoBean;
import com.pridetia.teacher.model.WordBean;
import com.pridetia.teacher.model.WordModel;
import com.pridetia.teacher.tool.HankkinUtils;
import com.pridetia.teacher.tool.XutilsHttp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 学员档案
 */
public class ArchivesActivity extends BaseActivity {

    /**
     * Header strip at the top of the screen, filled by httpStudentProfile; the same profile values
     * are repeated with field labels in the base-info section further down.
     */
    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.tv_title_name)
    TextView tv_title_name;

    @BindView(R.id.tv_title_phone)
    TextView tv_title_phone;

    @BindView(R.id.tv_title_school)
    TextView tv_title_school;

    @BindView(R.id.tv_title_zhclass)
    TextView tv_title_zhclass;

    @BindView(R.id.tv_title_sex)
    TextView tv_title_sex;
    @BindView(R.id.tv_title_time)
    TextView tv_title_time;


    /**
     * Each section title view below is also a click target in tvBack that collapses or expands its
     * matching ll_ container or recycler_ list.
     */
    @BindView(R.id.tv_base_info)
    TextView tv_base_info;

    @BindView(R.id.ll_base_info)
    LinearLayout ll_base_info;

    @BindView(R.id.tv_college)
    TextView tv_college;

    @BindView(R.id.ll_college_info)
    LinearLayout ll_college_info;

    @BindView(R.id.tv_communicate)
    TextView tv_communicate;
    /**
     * Each RecyclerView below is given its adapter and a vertical LinearLayoutManager in initView,
     * and is shown or hidden by its section title in tvBack.
     */
    @BindView(R.id.recycler_communicate)
    RecyclerView recycler_communicate;
    @BindView(R.id.tv_word)
    TextView tv_word;
    @BindView(R.id.recycler_word)
    RecyclerView recycler_word;
    @BindView(R.id.tv_answering)
    TextView tv_answering;
    @BindView(R.id.recycler_answering)
    RecyclerView recycler_answering;
    @BindView(R.id.tv_attendance)
    TextView tv_attendance;
    @BindView(R.id.recycler_attendance)
    RecyclerView recycler_attendance;
    @BindView(R.id.tv_retest)
    TextView tv_retest;
    @BindView(R.id.ll_retest_info)
    LinearLayout ll_retest_info;

    @BindView(R.id.tv_achievement)
    TextView tv_achievement;
    @BindView(R.id.recycler_achievement)
    RecyclerView recycler_achievement;


    /**
     * Base-info section rows, all written by httpStudentProfile with a Chinese field label
     * prefixed to each value.
     */
    @BindView(R.id.tv_sex)
    TextView tv_sex;
    @BindView(R.id.tv_enrollDate)
    TextView tv_enrollDate;

    @BindView(R.id.tv_serviceTime)
    TextView tv_serviceTime;

    @BindView(R.id.tv_certNo)
    TextView tv_certNo;
    @BindView(R.id.tv_schoolName)
    TextView tv_schoolName;


    @BindView(R.id.tv_majorName)
    TextView tv_majorName;

    @BindView(R.id.tv_cet46)
    TextView tv_cet46;

    @BindView(R.id.tv_wechat)
    TextView tv_wechat;

    @BindView(R.id.tv_pay)
    TextView tv_pay;

    @BindView(R.id.tv_freeLive)
    TextView tv_freeLive;

    @BindView(R.id.tv_name)
    TextView tv_name;

    @BindView(R.id.tv_areaName)
    TextView tv_areaName;

    @BindView(R.id.tv_zhclazz_type)
    TextView tv_zhclazz_type;

    @BindView(R.id.tv_homeAddress)
    TextView tv_homeAddress;

    /**
     * Target-school rows, written by httpTargetSchool; tv_examSubjectInfo further down also
     * receives the school's target major rather than exam subjects.
     */
    @BindView(R.id.tv_targetSchool)
    TextView tv_targetSchool;

    @BindView(R.id.tv_targetCollage)
    TextView tv_targetCollage;

    @BindView(R.id.tv_property)
    TextView tv_property;

    @BindView(R.id.tv_examSubjectInfo)
    TextView tv_examSubjectInfo;


    /**
     * Despite sitting among the school fields, this view is written by httpStudentRetest with the
     * retest record's target major.
     */
    @BindView(R.id.tv_targetMajor)
    TextView tv_targetMajor;

    /**
     * Payment, on-site confirmation and full-time flags from the target-school response, each
     * shown as yes/no or full-time/part-time from a "1" or other code.
     */
    @BindView(R.id.tv_school_pay)
    TextView tv_school_pay;

    @BindView(R.id.tv_scene)
    TextView tv_scene;

    @BindView(R.id.tv_fullTimed)
    TextView tv_fullTimed;

    /**
     * Each list is handed to its adapter in initView, is refilled in place by its request callback
     * before notifyDataSetChanged, and is indexed by adapter position in the item click listeners.
     */
    List<CommunicateBean> mCommunicateBeans=new ArrayList<CommunicateBean>();
    CommunicateAdapter mCommunicateAdapter;


    List<WordBean> mWordBeans=new ArrayList<WordBean>();
    WordAdapter mWordAdapter;

    List<AnswerBean> mAnswerBeans=new ArrayList<AnswerBean>();
    AnswerAdapter mAnswerAdapter;

    List<AttendanceBean> mAttendanceBeans=new ArrayList<AttendanceBean>();
    AttendanceAdapter mAttendanceAdapter;

    List<AchievementBean> mAchievementBeans=new ArrayList<>();
    AchievementAdapter mAchievementAdapter;
    /**
     * Last parsed profile and target-school responses; they stay null until their callbacks
     * succeed, and they are forwarded as extras to the list and edit screens, so a tap before
     * loading forwards null.
     */
    StudentInfoBean mStudent;
    SchoolBean mSchool;

    WordModel mWordModel;
    /**
     * Non-null once the attendance response has been parsed; tvBack tests this, rather than the
     * list size, to decide between toggling the attendance list and opening the full attendance
     * screen.
     */
    AttendancModel mAttendancModel;

    /**
     * Last parsed retest record, passed to RetestActivity when the retest section is tapped by an
     * allowed role.
     */
    RetestBean mRetestBean;


    /**
     * Retest and adjustment section rows, all written by httpStudentRetest, with the first-test
     * subject scores and the retest, adjustment and admission results.
     */
    @BindView(R.id.tv_mathMajorOne)
    TextView tv_mathMajorOne;
    @BindView(R.id.tv_majorSort)
    TextView tv_majorSort;
    @BindView(R.id.tv_retest_targetSchool)
    TextView tv_retest_targetSchool;
    @BindView(R.id.tv_majorTwo)
    TextView tv_majorTwo;
    @BindView(R.id.tv_retestValue)
    TextView tv_retestValue;
    @BindView(R.id.tv_adjuestValue)
    TextView tv_adjuestValue;
    @BindView(R.id.tv_recruitValue)
    TextView tv_recruitValue;

    @BindView(R.id.tv_english)
    TextView tv_english;


    @BindView(R.id.tv_firstTestTotalScore)
    TextView tv_firstTestTotalScore;

    @BindView(R.id.tv_zzgz)
    TextView tv_zzgz;

    @BindView(R.id.tv_studnet_id)
    TextView tv_studnet_id;


    @Override
    protected int initLayout() {
        // Layout inflated by the base class; every view bound in this class must exist in it.
        return R.layout.activity_archives;
    }


    @Override
    protected void initView() {
        // Sets up all five adapter and RecyclerView pairs before any request is sent, so each
        // network callback finds an adapter it can notify.
        tv_title.setText("学员基本信息");
        mCommunicateAdapter=new CommunicateAdapter(mContext);
        mCommunicateAdapter.setDataList(mCommunicateBeans);
        // Any communication row opens the full communication history for the student; the tapped
        // position is not used.
        mCommunicateAdapter.setOnItemClickListener(new CommunicateAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(mContext, CommunicateListActivity.class);
                intent.putExtra("student",mStudent);
                startActivity(intent);
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        recycler_communicate.setLayoutManager(manager);
        recycler_communicate.setAdapter(mCommunicateAdapter);


        mWordAdapter=new WordAdapter(mContext);
        mWordAdapter.setDataList(mWordBeans);
        // Unlike the other lists, a word row forwards the tapped bean as well as the student.
        // Because the list is flattened, the position may point at a type 1 group row or a type 2
        // category row.
        mWordAdapter.setOnItemClickListener(new WordAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(mContext, WordListActivity.class);
                intent.putExtra("student",mStudent);
                intent.putExtra("WordBean",mWordBeans.get(position));
                startActivity(intent);
            }
        });
        LinearLayoutManager manager1 = new LinearLayoutManager(mContext);
        recycler_word.setLayoutManager(manager1);
        recycler_word.setAdapter(mWordAdapter);

        mAnswerAdapter=new AnswerAdapter(mContext);
        mAnswerAdapter.setDataList(mAnswerBeans);
        // Answer rows have two tap targets: onItemClick opens the student's whole answer history,
        // and onItemClick2 opens the detail of the answer at the tapped position.
        mAnswerAdapter.setOnItemClickListener(new AnswerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(mContext, AnswerListActivity.class);
                intent.putExtra("student",mStudent);
                startActivity(intent);
            }

            @Override
            public void onItemClick2(View view, int position) {
                Intent intent = new Intent(mContext, AnswerInfoActivity.class);
                intent.putExtra("student",mStudent);
                intent.putExtra("AnswerBean",mAnswerBeans.get(position));
                startActivity(intent);
            }
        });
        LinearLayoutManager manager2 = new LinearLayoutManager(mContext);
        recycler_answering.setLayoutManager(manager2);
        recycler_answering.setAdapter(mAnswerAdapter);


        mAttendanceAdapter=new AttendanceAdapter(mContext);
        mAttendanceAdapter.setDataList(mAttendanceBeans);
        // Any attendance row opens the full attendance screen for the student; the position is
        // ignored.
        mAttendanceAdapter.setOnItemClickListener(new AttendanceAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(mContext, AttendanceListActivity.class);
                intent.putExtra("student",mStudent);
                startActivity(intent);
            }
        });
        LinearLayoutManager manager3 = new LinearLayoutManager(mContext);
        recycler_attendance.setLayoutManager(manager3);
        recycler_attendance.setAdapter(mAttendanceAdapter);

        mAchievementAdapter=new AchievementAdapter(mContext);
        mAchievementAdapter.setDataList(mAchievementBeans);
        // Achievement rows forward only the studentId string, not the student bean, so this works
        // even before the profile response has arrived.
        mAchievementAdapter.setOnItemClickListener(new AchievementAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(mContext, AchievementListActivity.class);
                intent.putExtra("studentId",studentId);
                startActivity(intent);
            }
        });

        LinearLayoutManager manager4 = new LinearLayoutManager(mContext);
        recycler_achievement.setLayoutManager(manager4);
        recycler_achievement.setAdapter(mAchievementAdapter);
    }

    @Override
    protected void initData() {
        // The id comes from the launching intent under the key studentId. If it is absent it stays
        // null, and that null is put as the userId in every request map.
        studentId=getIntent().getStringExtra("studentId");
    }


    /**
     * Set once in initData and then reused on every onStart, in the achievement navigation and as
     * the extra for RetestActivity.
     */
    String studentId;

    @Override
    protected void onStart() {
        // Runs each time the screen becomes visible, so changes saved in the edit screens opened
        // from here are reloaded on return. Nothing orders the eight requests; each callback
        // touches only its own views and lists. The paged requests send a page size of 3, so each
        // section shows a short preview, and the full lists live on separate screens.
        super.onStart();
        httpStudentProfile(studentId);
        httpTargetSchool(studentId);
        httpCommunicateRecord(studentId,pageNum,3);
        httpAnswerRecord(studentId,pageNum,3);
        httpAttendance(studentId,pageNum,3);
        httpTestGroups(studentId,pageNum,3);
        httpEnglishListen(studentId);
        httpStudentRetest(studentId);
    }

    /**
     * 获取学生档案详细信息
     */
    private void httpStudentProfile(String userId) {
        // The only query parameter is userId.
        Map<String, String> map = new HashMap<String, String>();
        map.put("userId", userId);
        XutilsHttp.getInstance().get("http://teacher.edu-portal.example/api/app/student/findStudentProfileByUserId", map, new XutilsHttp.XCallBack() {
            @Override
            public void onResponse(String result) {
                // A response body of exactly "200" is treated as carrying no data and leaves every
                // view as it was; any other text is parsed as a StudentInfoBean.
                if (!result.equals("200")){
                    mStudent=new Gson().fromJson(result,StudentInfoBean.class);
                    tv_title_name.setText(mStudent.getName());
                    tv_title_phone.setText(mStudent.getPhone());
                    tv_title_school.setText(mStudent.getSchoolName());
                    // Maps the four known class-type codes to header labels, for example
                    // "economicsExam" to the 396 joint economics exam label. Any other code leaves
                    // the header with whatever text it already had.
                    if (mStudent.getZhClazzType().equals("accounting")){
                        tv_title_zhclass.setText("类型 : 会计专硕");
                    }else if (mStudent.getZhClazzType().equals("zhClazzIncludeMath")){
                        tv_title_zhclass.setText(" 类型 :直航班(含数学)");
                    }else if (mStudent.getZhClazzType().equals("zhClazzExcludeMath")){
                        tv_title_zhclass.setText("类型 :直航班(不含数学)");
                    }else if (mStudent.getZhClazzType().equals("economicsExam")){
                        tv_title_zhclass.setText("类型 : 396经济联考");
                    }
                    // A sex code of "1" shows male, and every other value shows female.
                    if (mStudent.getSex().equals("1")){
                        tv_title_sex.setText("男");
                    }else {
                        tv_title_sex.setText("女");
                    }
                    tv_title_time.setText("报名日期："+mStudent.getEnrollDate());
                    tv_name.setText("姓名："+mStudent.getName());

                    // Same four-code mapping as the header, with the longer label used in the
                    // base-info section.
                    if (mStudent.getZhClazzType().equals("accounting")){
                        tv_zhclazz_type.setText("直航班类型： 会计专硕");
                    }else if (mStudent.getZhClazzType().equals("zhClazzIncludeMath")){
                        tv_zhclazz_type.setText("直航班类型：直航班(含数学)");
                    }else if (mStudent.getZhClazzType().equals("zhClazzExcludeMath")){
                        tv_zhclazz_type.setText("直航班类型：  直航班(不含数学)");
                    }else if (mStudent.getZhClazzType().equals("economicsExam")){
                        tv_zhclazz_type.setText("直航班类型： 396经济联考");
                    }
                    tv_areaName.setText("所属区域："+mStudent.getAreaName());

                    if (mStudent.getSex().equals("1")){
                        tv_sex.setText("性别：男");
                    }else {
                        tv_sex.setText("性别：女");
                    }
                    tv_enrollDate.setText("报名日期："+mStudent.getEnrollDate());
                    tv_serviceTime.setText("服务时间："+mStudent.getServiceTime());
                    tv_certNo.setText("身份证号："+mStudent.getCertNo());
                    tv_schoolName.setText("学校："+mStudent.getSchoolName());
                    tv_majorName.setText("专业："+mStudent.getMajorName());
                    tv_cet46.setText("四六级："+mStudent.getCet46());
                    // The QQ number and WeChat id are joined with a slash on one row.
                    tv_wechat.setText("qq 或微信："+mStudent.getQqNo()+"/"+mStudent.getWechat());
                    tv_homeAddress.setText("联系地址："+mStudent.getHomeAddress());
                    // A pay code of "1" shows that the student has paid, and every other value
                    // shows not paid.
                    if (mStudent.getPay().equals("1")){
                        tv_pay.setText("学员缴费：是");
                    }else {
                        tv_pay.setText("学员缴费：否");
                    }
                    // A freeLive code of "1" means training-camp lodging is included; any other
                    // value shows not included.
                    if (mStudent.getFreeLive().equals("1")){
                        tv_freeLive.setText("是否包集训住宿：是");
                    }else {
                        tv_freeLive.setText("是否包集训住宿：否");
                    }
                    tv_studnet_id.setText("学员编号:"+mStudent.getStudentNo());
                }
            }

            @Override
            public void onFail(String msg) {
                // On failure only a long toast with the message is shown; previously filled views
                // keep their text.
                HankkinUtils.showLToast(mContext, msg);
            }
        });
    }


    /**
     * 查询学员目标院校信息
     */
    private void httpTargetSchool(String userId) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("userId", userId);
        XutilsHttp.getInstance().get("http://teacher.edu-portal.example/api/app/student/findTargetSchoolByUserId", map, new XutilsHttp.XCallBack() {
            @Override
            public void onResponse(String result) {
                // Same "200" convention as the profile request; any other body is parsed as a
                // SchoolBean and kept in mSchool for CollegeActivity.
                if (!result.equals("200")){
                    mSchool=new Gson().fromJson(result,SchoolBean.class);
                    tv_targetSchool.setText("目标院校："+mSchool.getTargetSchool());
                    tv_targetCollage.setText("所属院系："+mSchool.getTargetCollage());
                    // A property code of "1" shows an academic master's, and any other value shows
                    // a professional master's.
                    if (mSchool.getProperty().equals("1")){
                        tv_property.setText("性质：学硕");
                    }else {
                        tv_property.setText("性质：专硕");
                    }
                    // The target major is written into the view named for exam-subject info.
                    tv_examSubjectInfo.setText("目标专业："+mSchool.getTargetMajor());

                    if (mSchool.getPay().equals("1")){
                        tv_school_pay.setText("是否缴费：是");
                    }else {
                        tv_school_pay.setText("是否缴费：否");
                    }

                    // A scene code of "1" shows that on-site confirmation is done; anything else
                    // shows not done.
                    if (mSchool.getScene().equals("1")){
                        tv_scene.setText("是否现场确认：是");
                    }else {
                        tv_scene.setText("是否现场确认：否");
                    }

                    // A fullTimed code of "1" shows full-time, and any other value shows
                    // part-time.
                    if (mSchool.getFullTimed().equals("1")){
                        tv_fullTimed.setText("日制：全日制");
                    }else {
                        tv_fullTimed.setText("日制："+"非全日制");
                    }
                }
            }

            @Override
            public void onFail(String msg) {
                HankkinUtils.showLToast(mContext, msg);
            }
        });
    }
    /**
     * 获取学生沟通历史
     */
    private void httpCommunicateRecord(String userId,int pageNum,int pageSize) {
        // Page number and size are sent as strings, so a page size of 3 goes out as "3".
        Map map = new HashMap<String, String>();
        map.put("userId",userId);
        map.put("pageNum", pageNum + "");
        map.put("pageSize", pageSize + "");
        XutilsHttp.getInstance().get("http://teacher.edu-portal.example/api/app/student/listCommunicateRecordByUserId", map, new XutilsHttp.XCallBack() {
            @Override
            public void onResponse(String result) {
                if (!result.equals("200")){
                    // The body is a JSON array; the TypeToken keeps the element type so Gson
                    // builds CommunicateBean objects instead of generic maps.
                    List<CommunicateBean> beans=new Gson().fromJson(result,new TypeToken<List<CommunicateBean>>(){}.getType());
                    // Emptying the list before adding keeps repeated onStart calls from stacking
                    // rows. For example, three loaded records followed by a return from another
                    // screen still give three rows, not six.
                    if (mCommunicateBeans.size()>0){
                        mCommunicateBeans.clear();
                    }
                    mCommunicateBeans.addAll(beans);
                    // The adapter is notified only after the list is fully replaced, so it never
                    // redraws a half-filled list.
                    mCommunicateAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFail(String msg) {
                HankkinUtils.showLToast(mContext, msg);
            }
        });
    }

    /**
     * 学生答疑历史记录
     */
    private void httpAnswerRecord(String userId,int pageNum,int pageSize) {
        // Same paged request shape as the communication history: userId, pageNum and pageSize as
        // strings.
        Map map = new HashMap<String, String>();
        map.put("userId",userId);
        map.put("pageNum", pageNum + "");
        map.put("pageSize", pageSize + "");
        XutilsHttp.getInstance().get("http://teacher.edu-portal.example/api/app/student/listAnswerRecordByUserId", map, new XutilsHttp.XCallBack() {
            @Override
            public void onResponse(String result) {
                if (!result.equals("200")){
                    // Parsed as a list of AnswerBean and copied into mAnswerBeans after clearing,
                    // so onItemClick2 can index the tapped answer by position.
                    List<AnswerBean> beans=new Gson().fromJson(result,new TypeToken<List<AnswerBean>>(){}.getType());
                    if (mAnswerBeans.size()>0){
                        mAnswerBeans.clear();
                    }
                    mAnswerBeans.addAll(beans);
                    mAnswerAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFail(String msg) {
                HankkinUtils.showLToast(mContext, msg);
            }
        });
    }


    /**
     * 查询学员考勤记录
     */
    private void httpAttendance(String userId,int pageNum,int pageSize) {
        // Paged request for attendance, though the response is read as a single object rather than
        // a list.
        Map map = new HashMap<String, String>();
        map.put("userId",userId);
        map.put("pageNum", pageNum + "");
        map.put("pageSize", pageSize + "");
        XutilsHttp.getInstance().get("http://teacher.edu-portal.example/api/app/student/findAttendanceRecordDetailByUserId", map, new XutilsHttp.XCallBack() {
            @Override
            public void onResponse(String result) {
                if (!result.equals("200")){
                    // The groups in the response are flattened into one list: a type 1 row per
                    // group, followed by one type 2 row per category, each carrying the group id.
                    // For example, group A with two categories and group B with none give the rows
                    // A, A1, A2, B.
                    mAttendancModel=new Gson().fromJson(result,AttendancModel.class);
                    if (mAttendanceBeans.size()>0){
                        mAttendanceBeans.clear();
                    }
                    for (AttendancModel.AttendanceGroup group:mAttendancModel.getAttendanceGroups()) {
                        AttendanceBean bean=new AttendanceBean();
                        bean.setType(1);
                        bean.setGroupId(group.getGroupId());
                        bean.setGroupName(group.getGroupName());
                        mAttendanceBeans.add(bean);
                        // A group whose categories field is null still contributes its header row
                        // and simply has no child rows.
                        if (group.getAttendanceCategories()!=null){
                            for (AttendancModel.AttendanceCategorie beanSon:group.getAttendanceCategories()){
                                AttendanceBean bean1=new AttendanceBean();
                                bean1.setType(2);
                                bean1.setGroupId(group.getGroupId());
                                bean1.setCategoryName(beanSon.getCategoryName());
                                bean1.setAttendanceTime(beanSon.getAttendanceTime());
                                bean1.setCategoryId(beanSon.getCategoryId());
                                // Each category row carries its own record detail object, so the
                                // adapter can draw it without looking up the parent group.
                                bean1.setAttendanceRecordDetailVo(beanSon.getAttendanceRecordDetailVo());
                                mAttendanceBeans.add(bean1);
                            }
                        }
                    }
                    // The adapter is notified once after all groups are flattened.
                    mAttendanceAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFail(String msg) {
                HankkinUtils.showLToast(mContext, msg);
            }
        });
    }

    /**
     * 获取学生历次模考成绩报告
     */
    private void httpTestGroups(String userId,int pageNum,int pageSize) {
        // Same paged request shape; each element of the response is one mock exam with its scored
        // categories.
        Map map = new HashMap<String, String>();
        map.put("userId",userId);
        map.put("pageNum", pageNum + "");
        map.put("pageSize", pageSize + "");
        XutilsHttp.getInstance().get("http://teacher.edu-portal.example/api/app/student/listTestScoresByUserId", map, new XutilsHttp.XCallBack() {
            @Override
            public void onResponse(String result) {
                if (!result.equals("200")){
                    // Flattens the exams into type 1 rows holding the exam name and id, each
                    // followed by type 2 rows that reuse the exam id and put the category name in
                    // name and the score in the test result. For example, one exam with three
                    // subjects gives four rows.
                    List<AchievementModel> beans=new Gson().fromJson(result,new TypeToken<List<AchievementModel>>(){}.getType());
                    if (mAchievementBeans.size()>0){
                        mAchievementBeans.clear();
                    }
                    for (AchievementModel model:beans) {
                        AchievementBean bean=new AchievementBean();
                        bean.setType(1);
                        bean.setName(model.getName());
                        bean.setId(model.getId());
                        mAchievementBeans.add(bean);
                        for (AchievementModel.testCategories child_bean:model.getTestCategories()){
                            AchievementBean bean1=new AchievementBean();
                            bean1.setType(2);
                            bean1.setId(model.getId());
                            bean1.setName(child_bean.getCategoryName());
                            bean1.setTestResult(child_bean.getTestScore());
                            mAchievementBeans.add(bean1);
                        }
                    }
                    // The adapter is notified once, after every exam and its categories have been
                    // added.
                    mAchievementAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFail(String msg) {
                HankkinUtils.showLToast(mContext, msg);
            }
        });
    }


    /**
     * 查询学员复试调剂记录
     */
    private void httpStudentRetest(String userId) {
        // Only userId is sent; the retest record is a single object, not paged.
        Map<String, String> map = new HashMap<String, String>();
        map.put("userId",userId);
        XutilsHttp.getInstance().get("http://teacher.edu-portal.example/api/app/student/findStudentRetestRecordByUserId", map, new XutilsHttp.XCallBack() {
            @Override
            public void onResponse(String result) {
                if (!result.equals("200")){
                    // Parsed record is kept in mRetestBean so RetestActivity can be opened
                    // pre-filled; every retest row is overwritten from it.
                    mRetestBean=new Gson().fromJson(result,RetestBean.class);
                    tv_majorSort.setText("学科门类:"+mRetestBean.getMajorSort());
                    tv_retest_targetSchool.setText("报考院校："+mRetestBean.getTargetSchool());
                    tv_targetMajor.setText("报考专业："+mRetestBean.getTargetMajor());
                    tv_firstTestTotalScore.setText("初试总分："+mRetestBean.getFirstTestTotalScore());
                    // Politics theory and management-combined scores share one row under a
                    // combined label.
                    tv_zzgz.setText("思想政治理论/管综："+mRetestBean.getZzgz());
                    tv_english.setText("英语："+mRetestBean.getEnglish());
                    tv_mathMajorOne.setText("数学、专业课一："+mRetestBean.getMathMajorOne());
                    tv_majorTwo.setText("专业课二："+mRetestBean.getMajorTwo());
                    tv_retestValue.setText("复试："+mRetestBean.getRetestValue());
                    tv_adjuestValue.setText("调剂:"+mRetestBean.getAdjuestValue());
                    // Admission result label, written last; a "200" body skips all of these
                    // writes.
                    tv_recruitValue.setText("拟录取结果"+mRetestBean.getRecruitValue());
                }
            }

            @Override
            public void onFail(String msg) {
                HankkinUtils.showLToast(mContext, msg);
            }
        });
    }


    /**
     * 获取学生英语听课记录
     */
    private void httpEnglishListen(String userId) {
        // Only userId is sent; the response is the student's whole English listening history.
        Map<String, String> map = new HashMap<String, String>();
        map.put("userId", userId);
        XutilsHttp.getInstance().get("http://teacher.edu-portal.example/api/app/student/listEnglishListenRecordByUserId", map, new XutilsHttp.XCallBack() {
            @Override
            public void onResponse(String result) {
                if (!result.equals("200")){
                    // Flattens each listening group into a type 1 row with its name and id,
                    // followed by type 2 rows that reuse the group id and carry the category id,
                    // name and listening record. For example, two groups with two categories each
                    // give six rows.
                    List<WordModel> beans=new Gson().fromJson(result,new TypeToken<List<WordModel>>(){}.getType());
                    if (mWordBeans.size()>0){
                        mWordBeans.clear();
                    }
                    for (WordModel beans_word:beans) {
                        WordBean bean=new WordBean();
                        bean.setType(1);
                        bean.setName(beans_word.getName());
                        bean.setId(beans_word.getId());
                        mWordBeans.add(bean);
                        for (WordModel.EnglishListenCategorie model:beans_word.getEnglishListenCategories()){
                            WordBean model_wordbean=new WordBean();
                            model_wordbean.setType(2);
                            model_wordbean.setId(beans_word.getId());
                            model_wordbean.setCategoryId(model.getCategoryId());
                            model_wordbean.setCategoryName(model.getCategoryName());
                            model_wordbean.setEnglishListenRecord(model.getEnglishListenRecord());
                            mWordBeans.add(model_wordbean);
                        }
                    }
                    // The adapter is notified once, after the whole list is rebuilt.
                    mWordAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFail(String msg) {
                HankkinUtils.showLToast(mContext, msg);
            }
        });
    }

    @OnClick({R.id.tv_communicate,R.id.tv_base_info,  R.id.tv_college,R.id.tv_back, R.id.tv_word,R.id.tv_answering,R.id.tv_achievement
    ,R.id.tv_attendance,R.id.tv_retest, R.id.ll_base_info, R.id.ll_college_info,R.id.ll_retest_info,R.id.tv_right})
    public void tvBack(View view) {
        // One handler serves all 13 bound ids: back, the course shortcut, the section titles that
        // toggle or open list screens, and the three section bodies that open edit screens.
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_right:
                // Opens the student course screen with an empty bundle, so no student data is
                // passed along.
                startActivity(StudentCourseActivity.class, new Bundle());
                break;
            case R.id.tv_communicate:
                // When preview rows exist the title toggles the list; with zero rows the tap opens
                // the full communication screen instead. For example, a student with no records
                // lands directly on the list screen.
                if (mCommunicateBeans.size()>0){
                    if (recycler_communicate.getVisibility()==View.VISIBLE){
                        recycler_communicate.setVisibility(View.GONE);
                    }else {
                        recycler_communicate.setVisibility(View.VISIBLE);
                    }

                }else {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("student",mStudent);
                    startActivity(CommunicateListActivity.class, bundle);
                }
                break;
            case R.id.tv_word:
                // The word list toggles even when it is empty; this title has no fallback screen.
                if (recycler_word.getVisibility()==View.VISIBLE){
                    recycler_word.setVisibility(View.GONE);
                }else {
                    recycler_word.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tv_answering:
                if (mAnswerBeans.size()>0){
                    if (recycler_answering.getVisibility()==View.VISIBLE){
                        recycler_answering.setVisibility(View.GONE);
                    }else {
                        recycler_answering.setVisibility(View.VISIBLE);
                    }
                }else {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("student",mStudent);
                    startActivity(AnswerListActivity.class, bundle);
                }
                break;
            case R.id.tv_attendance:
                // Once the attendance response is parsed the title only toggles, even if it
                // produced no rows; before that, the tap opens the full attendance screen.
                if (mAttendancModel!=null){
                    if (recycler_attendance.getVisibility()==View.VISIBLE){
                        recycler_attendance.setVisibility(View.GONE);
                    }else {
                        recycler_attendance.setVisibility(View.VISIBLE);
                    }
                }else {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("student",mStudent);
                    startActivity(AttendanceListActivity.class, bundle);
                }
                break;
            case R.id.tv_achievement:
                // With no achievement rows, the tap opens the full achievement screen, passing
                // only the studentId.
                if (mAchievementBeans.size()>0){
                    if (recycler_achievement.getVisibility()==View.VISIBLE){
                        recycler_achievement.setVisibility(View.GONE);
                    }else {
                        recycler_achievement.setVisibility(View.VISIBLE);
                    }
                }else {
                    Bundle bundle = new Bundle();
                    bundle.putString("studentId",studentId);
                    startActivity(AchievementListActivity.class, bundle);
                }

                break;
            case R.id.tv_retest:
                // Retest, base-info and college titles only toggle their containers and never
                // navigate.
                if (ll_retest_info.getVisibility()==View.VISIBLE){
                    ll_retest_info.setVisibility(View.GONE);
                }else {
                    ll_retest_info.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tv_base_info:
                if (ll_base_info.getVisibility()==View.VISIBLE){
                    ll_base_info.setVisibility(View.GONE);
                }else {
                    ll_base_info.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tv_college:
                if (ll_college_info.getVisibility()==View.VISIBLE){
                    ll_college_info.setVisibility(View.GONE);
                }else {
                    ll_college_info.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.ll_base_info:
                // Tapping the base-info body opens the student editor only when write() allows it;
                // otherwise write() has already shown a toast.
                if (write()){
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("student",mStudent);
                    startActivity(StudentInfoActivity.class, bundle);
                }

                break;
            case R.id.ll_college_info:
                // The college editor gets both the school and the student beans, either of which
                // may still be null if its request has not answered.
                if (write()){
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("school",mSchool);
                    bundle.putSerializable("student",mStudent);
                    startActivity(CollegeActivity.class, bundle);
                }
                break;
            case R.id.ll_retest_info:
                // The retest editor receives the parsed record and the student id string, both put
                // as serializable extras.
                if (write()){
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("mRetestBean",mRetestBean);
                    bundle.putSerializable("studentId",studentId);
                    startActivity(RetestActivity.class, bundle);
                }
                break;
        }
    }

    /**
     * Returns true only for the role codes role_class_user and role_supervisor read from mUser.
     * Any other role gets a long no-permission toast and false, so callers only have to test the
     * result.
     */
    private boolean write() {
        boolean flag=false;
        if (mUser.getRoleCode().equals("role_class_user")||mUser.getRoleCode().equals("role_supervisor")){
            flag=true;
        }else {
            flag=false;
            HankkinUtils.showLToast(mContext, "您没有权限修改该内容");
        }
        return flag;
    }
}
