/*
 * Shows one student's archive: profile, target school, retest results and short previews of talks,
 * Q&A, attendance, test scores and English listening, all loaded for the student id passed in the
 * launching intent. Every time the screen becomes visible, onStart sends eight GET requests, one
 * per section. Each response callback either fills a group of TextViews or rebuilds the list
 * shared with its RecyclerView adapter. The one click handler either folds sections open and shut
 * or opens detail and edit screens, passing along the beans the responses stored. Edit screens
 * open only for users whose role code is "role_class_user"; the same check decides whether the
 * class-change buttons are visible.
 */
package com.selvirio.yanzhushou.activity;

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
import com.selvirio.yanzhushou.BaseActivity;
import com.selvirio.yanzhushou.R;
import com.selvirio.yanzhushou.adapter.AchievementAdapter;
import com.selvirio.yanzhushou.adapter.AnswerAdapter;
import com.selvirio.yanzhushou.adapter.AttendanceAdapter;
import com.selvirio.yanzhushou.adapter.CommunicateAdapter;
import com.selvirio.yanzhushou.adapter.WordAdapter;
import com.selvirio.yanzhushou.model.AchievementBean;
import com.selvirio.yanzhushou.model.AchievementModel;
import com.selvirio.yanzhushou.model.AnswerBean;
import com.selvirio.yanzhushou.model.AttendancModel;
import com.selvirio.yanzhushou.model.AttendanceBean;
import com.selvirio.yanzhushou.model.CommunicateBean;
import com.selvirio.yanzhushou.model.RetestBean;
import com.selvirio.yanzhushou.model.SchoolBean;
import com.selvirio.yanzhushou.model.StudentInfoBean;
import com.selvirio.yanzhushou.model.WordBean;
import com.selvirio.yanzhushou.model.WordModel;
import com.selvirio.yanzhushou.tool.HankkinUtils;
import com.selvirio.yanzhushou.tool.XutilsHttp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 个人学员档案
 */
public class ArchivesActivity extends BaseActivity {
    /**
     * Header title, set once in initView; the fields below are bound from the activity_archives
     * layout returned by initLayout.
     */
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_zhclazz_type)
    TextView tv_zhclazz_type;
    @BindView(R.id.tv_areaName)
    TextView tv_areaName;
    @BindView(R.id.tv_sex)
    TextView tv_sex;
    @BindView(R.id.tv_enrollDate)
    TextView tv_enrollDate;
    @BindView(R.id.tv_pay)
    TextView tv_pay;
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
    @BindView(R.id.tv_homeAddress)
    TextView tv_homeAddress;
    @BindView(R.id.tv_freeLive)
    TextView tv_freeLive;
    @BindView(R.id.tv_studnet_id)
    TextView tv_studnet_id;
    @BindView(R.id.tv_base_info)
    TextView tv_base_info;
    /**
     * Container of the basic-info rows; tv_base_info folds it open and shut, and a click on the
     * container itself opens the edit screen for users allowed to edit.
     */
    @BindView(R.id.ll_base_info)
    LinearLayout ll_base_info;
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
    @BindView(R.id.tv_college)
    TextView tv_college;
    @BindView(R.id.tv_targetSchool)
    TextView tv_targetSchool;
    @BindView(R.id.tv_targetCollage)
    TextView tv_targetCollage;
    @BindView(R.id.tv_property)
    TextView tv_property;
    @BindView(R.id.tv_targetMajor)
    TextView tv_targetMajor;
    @BindView(R.id.tv_school_pay)
    TextView tv_school_pay;
    @BindView(R.id.tv_scene)
    TextView tv_scene;
    @BindView(R.id.tv_fullTimed)
    TextView tv_fullTimed;
    /**
     * Container of the target-school rows; tv_college folds it, and a click on it opens
     * CollegeActivity with both mSchool and mStudent.
     */
    @BindView(R.id.ll_college_info)
    LinearLayout ll_college_info;
    @BindView(R.id.tv_examSubjectInfo)
    TextView tv_examSubjectInfo;
    /**
     * Preview list of attendance rows; its data is mAttendanceBeans, flattened into group-title
     * and record rows by httpAttendance.
     */
    @BindView(R.id.recycler_attendance) //签到
            RecyclerView recycler_attendance;
    AttendanceAdapter mAttendanceAdapter;
    /**
     * Preview list of test scores, backed by mAchievementBeans and built the same
     * group-then-record way by httpTestGroups.
     */
    @BindView(R.id.recycler_achievement) //成绩
            RecyclerView recycler_achievement;
    AchievementAdapter mAchievementAdapter;
    /**
     * Preview list of English-listening rows, backed by mWordBeans; its item click reads
     * mWordBeans by position, so the list must stay in display order.
     */
    @BindView(R.id.recycler_word) //单词
            RecyclerView recycler_word;
    WordAdapter mWordAdapter;
    /**
     * Preview list of Q&A records, backed by mAnswerBeans as returned by the server, with no
     * grouping.
     */
    @BindView(R.id.recycler_answering) //答疑
            RecyclerView recycler_answering;
    AnswerAdapter mAnswerAdapter;
    /**
     * Preview list of talk records, backed by mCommunicateBeans.
     */
    @BindView(R.id.recycler_communicate) //谈心
            RecyclerView recycler_communicate;
    @BindView(R.id.tv_attendance)
    TextView tv_attendance;
    @BindView(R.id.tv_achievement)
    TextView tv_achievement;
    @BindView(R.id.tv_word)
    TextView tv_word;
    @BindView(R.id.tv_answering)
    TextView tv_answering;
    @BindView(R.id.tv_communicate)
    TextView tv_communicate;
    CommunicateAdapter mCommunicateAdapter;
    /**
     * Read from the "studentId" intent extra in initData, and sent as the userId parameter of all
     * eight requests.
     */
    String studentId;// 学员id
    @BindView(R.id.tv_retest)
    TextView tv_retest;
    /**
     * Container of the retest rows; tv_retest folds it, and a click on it opens RetestActivity for
     * users allowed to edit.
     */
    @BindView(R.id.ll_retest_info)
    LinearLayout ll_retest_info;
    @BindView(R.id.tv_retest_targetSchool)
    TextView tv_retest_targetSchool;
    @BindView(R.id.tv_majorSort)
    TextView tv_majorSort;
    @BindView(R.id.tv_firstTestTotalScore)
    TextView tv_firstTestTotalScore;
    @BindView(R.id.tv_zzgz)
    TextView tv_zzgz;
    @BindView(R.id.tv_english)
    TextView tv_english;
    @BindView(R.id.tv_mathMajorOne)
    TextView tv_mathMajorOne;
    @BindView(R.id.tv_majorTwo)
    TextView tv_majorTwo;
    @BindView(R.id.tv_retestValue)
    TextView tv_retestValue;
    @BindView(R.id.tv_adjuestValue)
    TextView tv_adjuestValue;
    @BindView(R.id.tv_recruitValue)
    TextView tv_recruitValue;
    WordModel mWordModel;
    AttendancModel mAttendancModel;
    /**
     * These lists are handed to their adapters in initView and later refilled in place by the
     * response callbacks; they are never replaced by new list objects.
     */
    List<CommunicateBean> mCommunicateBeans = new ArrayList<>();
    List<WordBean> mWordBeans = new ArrayList<>();
    List<AnswerBean> mAnswerBeans = new ArrayList<>();
    List<AttendanceBean> mAttendanceBeans = new ArrayList<>();
    List<AchievementBean> mAchievementBeans = new ArrayList<>();
    /**
     * Filled by the retest response and passed on to RetestActivity under the key "mRetestBean".
     */
    RetestBean mRetestBean;
    /**
     * Filled by the profile response; it is the "student" extra passed to almost every screen this
     * one opens, so it stays null until that response has been parsed.
     */
    StudentInfoBean mStudent;
    /**
     * Filled by the target-school response and passed to CollegeActivity under the key "school".
     */
    SchoolBean mSchool;
    @BindView(R.id.tv_back)
    TextView tv_back;
    @BindView(R.id.tv_right)
    TextView tv_right;
    /**
     * Shown only to "role_class_user" users (see initView); a click opens ChangClassesActivity
     * with the student bean.
     */
    @BindView(R.id.changing_classes)
    TextView changing_classes;
    /**
     * Shown under the same role rule; a click opens ShiftChangeActivity with the student bean.
     */
    @BindView(R.id.shift_change)
    TextView shift_change;

    @Override
    protected int initLayout() {
        return R.layout.activity_archives;
    }

    @Override
    protected void initData() {
        // The only source of studentId; if the extra is missing, the requests are sent with a null
        // userId.
        studentId = getIntent().getStringExtra("studentId");

    }

    @Override
    protected void onStart() {
        super.onStart();
        httpStudentProfile(studentId);
        httpTargetSchool(studentId);
        // pageNum comes from the base class; the four list requests ask for page size 3, so each
        // section is only a short preview and the full records sit behind the list screens.
        httpCommunicateRecord(studentId, pageNum, 3);
        httpAnswerRecord(studentId, pageNum, 3);
        httpAttendance(studentId, pageNum, 3);
        httpTestGroups(studentId, pageNum, 3);
        // The English-listening and retest requests take no paging arguments.
        httpEnglishListen(studentId);
        httpStudentRetest(studentId);

    }

    @Override
    protected void initView() {
        tv_title.setText("学员基本信息");
        // Same role check as write(); INVISIBLE hides the two buttons but keeps their space in the
        // layout, unlike GONE.
        if (mUser.getRoleCode().equals("role_class_user")) {
            shift_change.setVisibility(View.VISIBLE);
            changing_classes.setVisibility(View.VISIBLE);
        } else {
            shift_change.setVisibility(View.INVISIBLE);
            changing_classes.setVisibility(View.INVISIBLE);
        }
        //谈心
        mCommunicateAdapter = new CommunicateAdapter(mContext);
        mCommunicateAdapter.setDataList(mCommunicateBeans);
        // Any talk row opens the full talk list for the student rather than the clicked record, so
        // position is not used.
        mCommunicateAdapter.setOnItemClickListener(new CommunicateAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(mContext, CommunicateListActivity.class);
                intent.putExtra("student", mStudent);
                startActivity(intent);
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        recycler_communicate.setLayoutManager(manager);
        recycler_communicate.setAdapter(mCommunicateAdapter);
        //单词
        mWordAdapter = new WordAdapter(mContext);
        mWordAdapter.setDataList(mWordBeans);
        // Unlike the other lists, the clicked WordBean itself is passed on, whether a group title
        // or a record row, together with the student.
        mWordAdapter.setOnItemClickListener(new WordAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(mContext, WordListActivity.class);
                intent.putExtra("student", mStudent);
                intent.putExtra("WordBean", mWordBeans.get(position));
                startActivity(intent);
            }
        });
        LinearLayoutManager manager1 = new LinearLayoutManager(mContext);
        recycler_word.setLayoutManager(manager1);
        recycler_word.setAdapter(mWordAdapter);
        //答疑
        mAnswerAdapter = new AnswerAdapter(mContext);
        mAnswerAdapter.setDataList(mAnswerBeans);
        // The answer adapter reports two kinds of clicks: onItemClick opens the full Q&A list,
        // onItemClick2 opens the one answer at that position.
        mAnswerAdapter.setOnItemClickListener(new AnswerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(mContext, AnswerListActivity.class);
                intent.putExtra("student", mStudent);
                startActivity(intent);
            }

            @Override
            public void onItemClick2(View view, int position) {
                Intent intent = new Intent(mContext, AnswerInfoActivity.class);
                intent.putExtra("student", mStudent);
                intent.putExtra("AnswerBean", mAnswerBeans.get(position));
                startActivity(intent);
            }
        });
        LinearLayoutManager manager2 = new LinearLayoutManager(mContext);
        recycler_answering.setLayoutManager(manager2);
        recycler_answering.setAdapter(mAnswerAdapter);
        //考勤
        mAttendanceAdapter = new AttendanceAdapter(mContext);
        mAttendanceAdapter.setDataList(mAttendanceBeans);
        // Any attendance row opens the full attendance list for the student.
        mAttendanceAdapter.setOnItemClickListener(new AttendanceAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(mContext, AttendanceListActivity.class);
                intent.putExtra("student", mStudent);
                startActivity(intent);
            }
        });
        LinearLayoutManager manager3 = new LinearLayoutManager(mContext);
        recycler_attendance.setLayoutManager(manager3);
        recycler_attendance.setAdapter(mAttendanceAdapter);
        //成绩
        mAchievementAdapter = new AchievementAdapter(mContext);
        mAchievementAdapter.setDataList(mAchievementBeans);
        // This list screen is given the raw studentId instead of the student bean, so it does not
        // depend on the profile response having arrived.
        mAchievementAdapter.setOnItemClickListener(new AchievementAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(mContext, AchievementListActivity.class);
                intent.putExtra("studentId", studentId);
                startActivity(intent);
            }
        });
        LinearLayoutManager manager4 = new LinearLayoutManager(mContext);
        recycler_achievement.setLayoutManager(manager4);
        recycler_achievement.setAdapter(mAchievementAdapter);
    }

    // 学员档案
    private void httpStudentProfile(String userId) {
        // Fetches the profile for userId and writes it into both the header rows (tv_title_*) and
        // the foldable basic-info rows.
        Map<String, String> map = new HashMap<>();
        map.put("userId", userId);
        XutilsHttp.getInstance().get("http://teacher.example/api/app/student/findStudentProfileByUserId", map, new XutilsHttp.XCallBack() {
            @Override
            public void onResponse(String result) {
                // A body of exactly "200" or an empty string is treated as "no data": the method
                // returns, the TextViews keep their old text and mStudent stays unchanged.
                if (result.equals("200") || result.equals(""))
                    return;
                mStudent = new Gson().fromJson(result, StudentInfoBean.class);
                tv_title_name.setText(mStudent.getName());
                tv_title_phone.setText(mStudent.getPhone());
                tv_title_school.setText(mStudent.getSchoolName());
                // Only four class-type codes are mapped to labels; any other value leaves
                // tv_title_zhclass with whatever text it had before.
                if (mStudent.getZhClazzType().equals("accounting")) {
                    tv_title_zhclass.setText("类型 : 会计专硕");
                } else if (mStudent.getZhClazzType().equals("zhClazzIncludeMath")) {
                    tv_title_zhclass.setText(" 类型 :直航班(含数学)");
                } else if (mStudent.getZhClazzType().equals("zhClazzExcludeMath")) {
                    tv_title_zhclass.setText("类型 :直航班(不含数学)");
                } else if (mStudent.getZhClazzType().equals("economicsExam")) {
                    tv_title_zhclass.setText("类型 : 396经济联考");
                }
                // Sex is coded as a string: "1" shows male, any other value, including "0" or "2",
                // shows female.
                if (mStudent.getSex().equals("1")) {
                    tv_title_sex.setText("男");
                } else {
                    tv_title_sex.setText("女");
                }
                tv_title_time.setText("报名日期：" + mStudent.getEnrollDate());
                tv_name.setText("姓名：" + mStudent.getName());
                // Same four-code mapping as the header, with the longer "直航班类型" prefix for the
                // detail rows; unmatched codes again leave the old text.
                if (mStudent.getZhClazzType().equals("accounting")) {
                    tv_zhclazz_type.setText("直航班类型： 会计专硕");
                } else if (mStudent.getZhClazzType().equals("zhClazzIncludeMath")) {
                    tv_zhclazz_type.setText("直航班类型：直航班(含数学)");
                } else if (mStudent.getZhClazzType().equals("zhClazzExcludeMath")) {
                    tv_zhclazz_type.setText("直航班类型：  直航班(不含数学)");
                } else if (mStudent.getZhClazzType().equals("economicsExam")) {
                    tv_zhclazz_type.setText("直航班类型： 396经济联考");
                }
                tv_areaName.setText("所属区域：" + mStudent.getAreaName());
                if (mStudent.getSex().equals("1")) {
                    tv_sex.setText("性别：男");
                } else {
                    tv_sex.setText("性别：女");
                }
                tv_enrollDate.setText("报名日期：" + mStudent.getEnrollDate());
                tv_serviceTime.setText("服务时间：" + mStudent.getServiceTime());
                tv_certNo.setText("身份证号：" + mStudent.getCertNo());
                tv_schoolName.setText("学校：" + mStudent.getSchoolName());
                tv_majorName.setText("专业：" + mStudent.getMajorName());
                tv_cet46.setText("四六级：" + mStudent.getCet46());
                // QQ number and WeChat id share one row joined by "/", e.g. QQ "12345" and WeChat
                // "abc" show as "12345/abc".
                tv_wechat.setText("qq 或微信：" + mStudent.getQqNo() + "/" + mStudent.getWechat());
                tv_homeAddress.setText("联系地址：" + mStudent.getHomeAddress());
                // Payment and free lodging both use "1" for yes; every other value, empty string
                // included, shows no.
                if (mStudent.getPay().equals("1")) {
                    tv_pay.setText("学员缴费：是");
                } else {
                    tv_pay.setText("学员缴费：否");
                }
                if (mStudent.getFreeLive().equals("1")) {
                    tv_freeLive.setText("是否包集训住宿：是");
                } else {
                    tv_freeLive.setText("是否包集训住宿：否");
                }
                tv_studnet_id.setText("学员编号:" + mStudent.getStudentNo());
            }

            @Override
            public void onFail(String msg) {
                HankkinUtils.showLToast(mContext, msg);
            }
        });
    }

    // 院校信息
    private void httpTargetSchool(String userId) {
        // Fetches the student's target school, keeps it in mSchool for CollegeActivity and fills
        // the college rows.
        Map<String, String> map = new HashMap<>();
        map.put("userId", userId);
        XutilsHttp.getInstance().get("http://teacher.example/api/app/student/findTargetSchoolByUserId", map, new XutilsHttp.XCallBack() {
            @Override
            public void onResponse(String result) {
                if (result.equals("200") || result.equals(""))
                    return;
                mSchool = new Gson().fromJson(result, SchoolBean.class);
                tv_targetSchool.setText("目标院校：" + mSchool.getTargetSchool());
                tv_targetCollage.setText("所属院系：" + mSchool.getTargetCollage());
                // Property "1" means academic master's; every other value shows professional
                // master's.
                if (mSchool.getProperty().equals("1")) {
                    tv_property.setText("性质：学硕");
                } else {
                    tv_property.setText("性质：专硕");
                }
                // The target major goes into tv_examSubjectInfo, while tv_targetMajor is filled
                // from the retest response instead.
                tv_examSubjectInfo.setText("目标专业：" + mSchool.getTargetMajor());
                if (mSchool.getPay().equals("1")) {
                    tv_school_pay.setText("是否缴费：是");
                } else {
                    tv_school_pay.setText("是否缴费：否");
                }
                // Scene and fullTimed follow the same "1" means yes rule; for fullTimed, anything
                // but "1" shows part-time.
                if (mSchool.getScene().equals("1")) {
                    tv_scene.setText("是否现场确认：是");
                } else {
                    tv_scene.setText("是否现场确认：否");
                }
                if (mSchool.getFullTimed().equals("1")) {
                    tv_fullTimed.setText("日制：全日制");
                } else {
                    tv_fullTimed.setText("日制：非全日制");
                }
            }

            @Override
            public void onFail(String msg) {
                HankkinUtils.showLToast(mContext, msg);
            }
        });
    }

    // 谈心
    private void httpCommunicateRecord(String userId, final int pageNum, final int pageSize) {
        // Page arguments are sent as strings, e.g. pageNum 1 and pageSize 3 become "1" and "3".
        Map<String, String> map = new HashMap<>();
        map.put("userId", userId);
        map.put("pageNum", pageNum + "");
        map.put("pageSize", pageSize + "");
        XutilsHttp.getInstance().get("http://teacher.example/api/app/student/listCommunicateRecordByUserId", map, new XutilsHttp.XCallBack() {
            @Override
            public void onResponse(String result) {
                if (result.equals("200") || result.equals(""))
                    return;
                // The body is parsed as a JSON array of talk records; the anonymous TypeToken
                // subclass keeps the List element type that a plain class literal would lose.
                List<CommunicateBean> mBeans = new Gson().fromJson(result, new TypeToken<List<CommunicateBean>>() {
                }.getType());

                // Clearing before addAll makes a repeated onStart replace the preview instead of
                // appending the same records again; the size check only skips clearing an empty
                // list.
                if (mCommunicateBeans.size() > 0) {
                    mCommunicateBeans.clear();
                }
                mCommunicateBeans.addAll(mBeans);
                mCommunicateAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(String msg) {
                HankkinUtils.showLToast(mContext, msg);
            }
        });
    }

    // 答疑
    private void httpAnswerRecord(String userId, final int pageNum, final int pageSize) {
        // Same request and refill pattern as the talk records, aimed at the Q&A endpoint.
        Map<String, String> map = new HashMap<>();
        map.put("userId", userId);
        map.put("pageNum", pageNum + "");
        map.put("pageSize", pageSize + "");
        XutilsHttp.getInstance().get("http://teacher.example/api/app/student/listAnswerRecordByUserId", map, new XutilsHttp.XCallBack() {
            @Override
            public void onResponse(String result) {
                if (result.equals("200") || result.equals("")) {
                    return;
                }
                List<AnswerBean> mAnswerBean = new Gson().fromJson(result, new TypeToken<List<AnswerBean>>() {
                }.getType());
                // The list object stays the one given to mAnswerAdapter in initView, so refilling
                // it and calling notifyDataSetChanged is enough to redraw.
                if (mAnswerBeans.size() > 0) {
                    mAnswerBeans.clear();
                }
                mAnswerBeans.addAll(mAnswerBean);
                mAnswerAdapter.notifyDataSetChanged();

            }

            @Override
            public void onFail(String msg) {
                HankkinUtils.showLToast(mContext, msg);
            }
        });
    }

    //考勤
    private void httpAttendance(String userId, final int pageNum, final int pageSize) {
        // The attendance body is a single object holding groups, not a bare array, so it is parsed
        // into AttendancModel and then flattened.
        Map<String, String> map = new HashMap<>();
        map.put("userId", userId);
        map.put("pageNum", pageNum + "");
        map.put("pageSize", pageSize + "");
        XutilsHttp.getInstance().get("http://teacher.example/api/app/student/findAttendanceRecordDetailByUserId", map, new XutilsHttp.XCallBack() {
            @Override
            public void onResponse(String result) {
                if (result.equals("200") || result.equals("")) {
                    return;
                }
                mAttendancModel = new Gson().fromJson(result, AttendancModel.class);
                if (mAttendanceBeans.size() > 0) {
                    mAttendanceBeans.clear();
                }
                // Each group adds one VIEW_TYPE_TITLE row, then one VIEW_TYPE_RECORD row per
                // category; e.g. groups with 2 and 0 categories give 4 rows: title, record,
                // record, title.
                for (AttendancModel.AttendanceGroup mGroup : mAttendancModel.getAttendanceGroups()) {
                    AttendanceBean mBeanGroup = new AttendanceBean();
                    mBeanGroup.setType(AttendanceAdapter.VIEW_TYPE_TITLE);
                    mBeanGroup.setGroupId(mGroup.getGroupId());
                    mBeanGroup.setGroupName(mGroup.getGroupName());
                    mAttendanceBeans.add(mBeanGroup);
                    // A group without a categories array still gets its title row and just has no
                    // record rows under it.
                    if (mGroup.getAttendanceCategories() != null) {
                        for (AttendancModel.AttendanceCategorie mCategorie : mGroup.getAttendanceCategories()) {
                            AttendanceBean mBeanCategory = new AttendanceBean();
                            mBeanCategory.setType(AttendanceAdapter.VIEW_TYPE_RECORD);
                            // Record rows copy their group's id so each row can be tied back to
                            // the group title above it.
                            mBeanCategory.setGroupId(mGroup.getGroupId());
                            mBeanCategory.setCategoryName(mCategorie.getCategoryName());
                            mBeanCategory.setAttendanceTime(mCategorie.getAttendanceTime());
                            mBeanCategory.setCategoryId(mCategorie.getCategoryId());
                            mBeanCategory.setAttendanceRecordDetailVo(mCategorie.getAttendanceRecordDetailVo());
                            mAttendanceBeans.add(mBeanCategory);
                        }
                    }
                }
                mAttendanceAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(String msg) {
                HankkinUtils.showLToast(mContext, msg);
            }
        });
    }

    // 测试
    private void httpTestGroups(String userId, final int pageNum, final int pageSize) {
        // Parses an array of test groups and flattens them into mAchievementBeans the same way as
        // attendance, with name and id on title rows.
        Map<String, String> map = new HashMap<>();
        map.put("userId", userId);
        map.put("pageNum", pageNum + "");
        map.put("pageSize", pageSize + "");
        XutilsHttp.getInstance().get("http://teacher.example/api/app/student/listTestScoresByUserId", map, new XutilsHttp.XCallBack() {
            @Override
            public void onResponse(String result) {
                if (result.equals("200") || result.equals("")) {
                    return;
                }
                List<AchievementModel> groups = new Gson().fromJson(result, new TypeToken<List<AchievementModel>>() {
                }.getType());
                if (mAchievementBeans.size() > 0) {
                    mAchievementBeans.clear();
                }
                for (AchievementModel group : groups) {
                    AchievementBean mBeanGroup = new AchievementBean();
                    // The trailing note says type 1 is a group name and 2 is content; the
                    // adapter's constants decide which layout each row gets.
                    mBeanGroup.setType(AchievementAdapter.VIEW_TYPE_TITLE);  //成员  1 组名   2内容
                    mBeanGroup.setName(group.getName());
                    mBeanGroup.setId(group.getId());
                    mAchievementBeans.add(mBeanGroup);
                    List<AchievementModel.testCategories> item = group.getTestCategories();
                    // Each category row carries the group id, the category name and the score;
                    // e.g. one group with categories A and B yields title, A, B.
                    for (AchievementModel.testCategories categories : item) {
                        AchievementBean mBeanCategory = new AchievementBean();
                        mBeanCategory.setType(AchievementAdapter.VIEW_TYPE_RECORD);  //成员  1 组名   2内容
                        mBeanCategory.setId(group.getId());    //组id
                        mBeanCategory.setName(categories.getCategoryName()); //类别名称
                        mBeanCategory.setTestResult(categories.getTestScore());
                        mAchievementBeans.add(mBeanCategory);
                    }
                }
                mAchievementAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(String msg) {
                HankkinUtils.showLToast(mContext, msg);
            }
        });
    }

     // 复试信息
    private void httpStudentRetest(String userId) {
        // Fetches the retest record, keeps it in mRetestBean for RetestActivity and fills the
        // retest rows.
        Map<String, String> map = new HashMap<>();
        map.put("userId", userId);
        XutilsHttp.getInstance().get("http://teacher.example/api/app/student/findStudentRetestRecordByUserId", map, new XutilsHttp.XCallBack() {
            @Override
            public void onResponse(String result) {
                if (result.equals("200") || result.equals(""))
                    return;
                mRetestBean = new Gson().fromJson(result, RetestBean.class);
                tv_majorSort.setText("学科门类:" + mRetestBean.getMajorSort());
                tv_retest_targetSchool.setText("报考院校：" + mRetestBean.getTargetSchool());
                // The retest target major is written into tv_targetMajor, a view placed among the
                // college fields, while the retest school gets its own tv_retest_targetSchool.
                tv_targetMajor.setText("报考专业：" + mRetestBean.getTargetMajor());
                tv_firstTestTotalScore.setText("初试总分：" + mRetestBean.getFirstTestTotalScore());
                tv_zzgz.setText("思想政治理论/管综：" + mRetestBean.getZzgz());
                tv_english.setText("英语：" + mRetestBean.getEnglish());
                tv_mathMajorOne.setText("数学、专业课一：" + mRetestBean.getMathMajorOne());
                tv_majorTwo.setText("专业课二：" + mRetestBean.getMajorTwo());
                tv_retestValue.setText("复试：" + mRetestBean.getRetestValue());
                tv_adjuestValue.setText("调剂:" + mRetestBean.getAdjuestValue());
                tv_recruitValue.setText("拟录取结果" + mRetestBean.getRecruitValue());
            }

            @Override
            public void onFail(String msg) {
                HankkinUtils.showLToast(mContext, msg);
            }
        });
    }

    //英语听力
    private void httpEnglishListen(String userId) {
        // Fetches English-listening records for the word preview; these are grouped by model and
        // flattened into mWordBeans.
        Map<String, String> map = new HashMap<>();
        map.put("userId", userId);
        XutilsHttp.getInstance().get("http://teacher.example/api/app/student/listEnglishListenRecordByUserId", map, new XutilsHttp.XCallBack() {
            @Override
            public void onResponse(String result) {
                if (result.equals("200") || result.equals("")) {
                    return;
                }
                List<WordModel> models = new Gson().fromJson(result, new TypeToken<List<WordModel>>() {
                }.getType());
                if (mWordBeans.size() > 0) {
                    mWordBeans.clear();
                }
                // Each model adds a title row then one row per listening category; the category
                // rows keep both the group id and their own categoryId plus the listening record.
                for (WordModel mModel : models) {
                    WordBean mBeanGroup = new WordBean();
                    mBeanGroup.setType(WordAdapter.VIEW_TYPE_TITLE);  //成员  1 组名   2内容
                    mBeanGroup.setName(mModel.getName());
                    mBeanGroup.setId(mModel.getId());
                    mWordBeans.add(mBeanGroup);
                    List<WordModel.EnglishListenCategorie> item = mModel.getEnglishListenCategories();
                    for (WordModel.EnglishListenCategorie Categorie : item) {
                        WordBean mBeanCategory = new WordBean();
                        mBeanCategory.setType(WordAdapter.VIEW_TYPE_RECORD);  //成员  1 组名   2内容
                        mBeanCategory.setId(mModel.getId());    //组id
                        mBeanCategory.setCategoryId(Categorie.getCategoryId()); //id
                        mBeanCategory.setCategoryName(Categorie.getCategoryName());
                        mBeanCategory.setEnglishListenRecord(Categorie.getEnglishListenRecord());
                        mWordBeans.add(mBeanCategory);
                    }
                }
                mWordAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(String msg) {
                HankkinUtils.showLToast(mContext, msg);
            }
        });
    }

    @OnClick({R.id.ll_base_info, R.id.tv_base_info, R.id.ll_retest_info, R.id.tv_retest, R.id.tv_college, R.id.ll_college_info,
            R.id.tv_communicate, R.id.tv_word, R.id.tv_answering, R.id.tv_attendance, R.id.tv_achievement, R.id.tv_back,
            R.id.tv_right, R.id.shift_change, R.id.changing_classes})
    public void tvBack(View view) {
        switch (view.getId()) {
            case R.id.shift_change: //调班
                // The shift-change and class-change buttons do not call write(); only their
                // visibility set in initView limits who can use them.
                Bundle bunShifable = new Bundle();
                bunShifable.putSerializable("student", mStudent);
                startActivity(ShiftChangeActivity.class, bunShifable);
                break;
            case R.id.tv_right:
                Bundle mbundle = new Bundle();
                // putSerializable is used with the String studentId, so the extra is read back as
                // a plain string.
                mbundle.putSerializable("studentId", studentId);
                startActivity(StudentCourseActivity.class, mbundle);
                break;
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_achievement: //成绩
                // With preview rows loaded, the header folds the list open and shut; with none
                // loaded, it opens the full screen instead, so an empty preview is never just
                // toggled.
                if (mAchievementBeans.size() > 0) {
                    if (recycler_achievement.getVisibility() == View.VISIBLE) {
                        recycler_achievement.setVisibility(View.GONE);
                    } else {
                        recycler_achievement.setVisibility(View.VISIBLE);
                    }
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("studentId", studentId);
                    startActivity(AchievementListActivity.class, bundle);
                }
                break;
            case R.id.tv_attendance:  //签到
                if (mAttendanceBeans.size() > 0) {
                    if (recycler_attendance.getVisibility() == View.VISIBLE) {
                        recycler_attendance.setVisibility(View.GONE);
                    } else {
                        recycler_attendance.setVisibility(View.VISIBLE);
                    }
                } else {
                    Bundle mBundle = new Bundle();
                    mBundle.putSerializable("student", mStudent);
                    startActivity(AttendanceListActivity.class, mBundle);
                }
                break;
            case R.id.tv_answering: //答疑
                if (mAnswerBeans.size() > 0) {
                    if (recycler_answering.getVisibility() == View.VISIBLE) {
                        recycler_answering.setVisibility(View.GONE);
                    } else {
                        recycler_answering.setVisibility(View.VISIBLE);
                    }
                } else {
                    Bundle mBundle = new Bundle();
                    mBundle.putSerializable("student", mStudent);
                    startActivity(AnswerListActivity.class, mBundle);
                }
                break;
            case R.id.tv_word:  // 单词
                // The word header always toggles, even when mWordBeans is empty, and never opens a
                // list screen.
                if (recycler_word.getVisibility() == View.VISIBLE) {
                    recycler_word.setVisibility(View.GONE);
                } else {
                    recycler_word.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tv_communicate: //谈心
                if (mCommunicateBeans.size() > 0) {
                    if (recycler_communicate.getVisibility() == View.VISIBLE) {
                        recycler_communicate.setVisibility(View.GONE);
                    } else {
                        recycler_communicate.setVisibility(View.VISIBLE);
                    }
                } else {
                    Bundle mBundl = new Bundle();
                    mBundl.putSerializable("student", mStudent);
                    startActivity(CommunicateListActivity.class, mBundl);
                }
                break;
            case R.id.tv_college:  //目标院校
                if (ll_college_info.getVisibility() == View.VISIBLE) {
                    ll_college_info.setVisibility(View.GONE);
                } else {
                    ll_college_info.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tv_base_info:  // 基本信息
                if (ll_base_info.getVisibility() == View.VISIBLE) {
                    ll_base_info.setVisibility(View.GONE);
                } else {
                    ll_base_info.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.ll_base_info:
                // Clicks on the filled info containers are edit entries; write() checks the role
                // and shows a toast when the user may not edit.
                if (write()) {
                    Bundle mBundl = new Bundle();
                    mBundl.putSerializable("student", mStudent);
                    startActivity(StudentInfoActivity.class, mBundl);
                }
                break;
            case R.id.ll_college_info:
                if (write()) {
                    Bundle mBundl = new Bundle();
                    mBundl.putSerializable("school", mSchool);
                    mBundl.putSerializable("student", mStudent);
                    startActivity(CollegeActivity.class, mBundl);
                }
                break;
            case R.id.changing_classes: //修改班级
                Bundle bunShift = new Bundle();
                bunShift.putSerializable("student", mStudent);
                startActivity(ChangClassesActivity.class, bunShift);
                break;
            case R.id.ll_retest_info:
                if (write()) {
                    Bundle mBundle = new Bundle();
                    // RetestActivity gets both the current retest bean and the raw id, so it can
                    // still work when mRetestBean is null because no retest data came back.
                    mBundle.putSerializable("mRetestBean",mRetestBean);
                    mBundle.putSerializable("studentId",studentId);
                    startActivity(RetestActivity.class,mBundle);
                }
                break;
            case R.id.tv_retest:  //复试信息
                if (ll_retest_info.getVisibility() == View.VISIBLE) {
                    ll_retest_info.setVisibility(View.GONE);
                } else {
                    ll_retest_info.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    //判断权限是否有编辑
    private boolean write() {
        // Returns true only for role code "role_class_user"; every other role gets a toast and
        // false, so callers just skip opening the edit screen.
        boolean mbool = false;
        if (mUser.getRoleCode().equals("role_class_user")) {
            mbool = true;
        } else {
            HankkinUtils.showLToast(mContext, "您没有权限修改该内容");
        }
        return mbool;
    }
}
