/*
 * Holds the fixed addresses the app calls: one base address for the main server, many endpoint
 * paths built from it when the class loads, and a few absolute addresses on a second host for
 * attachments, uploads and version checks, plus two agreement pages. Every field is a public
 * static final String and the class has no methods, so callers read the fields directly. Changing
 * BASE_SERVER_URL moves every endpoint built from it at once. The surrounding comments group the
 * endpoints by area: classes and students, records, courses, teacher attendance, approvals and
 * dashboard data.
 */
package com.selvirio.yanzhushou.tool;

/**
 * Holds no state; it only serves as a namespace for the address constants.
 */
public class Util {

    /**
     * Ends with a slash, so every path appended below starts without one. Removing the slash would
     * run the host and path together, for example into a host name ending in "exampleapi".
     */
    public static final String BASE_SERVER_URL = "http://teacher.server.example/";
    /**
     * Built only from string literals and another constant, so this is a compile-time constant
     * that is inlined into the classes using it. Those classes must be recompiled when the base
     * address changes.
     */
    public static final String LOGIN = BASE_SERVER_URL+"api/system/login";
    /**
     * Shares the api/system prefix with login and the password and device-token paths. Most other
     * endpoints use api/app followed by a module segment such as student, zhClazz, approve or
     * offlineAttendance.
     */
    public static final String GETSYSUSERINFO = BASE_SERVER_URL + "api/system/getSysUserInfo";



    //获取我的班级列表
    public static final String LISTCLASSBYUSERID = BASE_SERVER_URL + "api/app/zhClazz/listClazzByUserId";
    //查找班级学员
    public static final String LISTZHCLASSSTUDENT = BASE_SERVER_URL + "api/app/student/listZhClazzStudents";
    //查找班级学员（只需要userId 查找的是这个老师管理的全部班级（拼接的））
    public static final String LISTZHCLASSSTUDENT2 = BASE_SERVER_URL + "api/app/student/v2/listZhClazzStudents";
    //我的测试成绩
    public static final String LISTTESTSCORESBYUSERID = BASE_SERVER_URL + "api/app/student/listTestScoresByUserId";
    //增加测试成绩
    public static final String ADDTESTSCORE = BASE_SERVER_URL + "api/app/student/addTestScore";
    //编辑测试成绩
    public static final String UPDATETESTSCORE = BASE_SERVER_URL + "api/app/student/updateTestScore";
    //练练听记录
    public static final String ENGLISHLISTEN = BASE_SERVER_URL + "api/app/student/listEnglishListenRecordByUserId";
    //编辑听练记录
    public static final String UPDATEENGLISHLISTEN = BASE_SERVER_URL + "api/app/student/updateEnglishListenRecord";
    //练经典（随堂练记录）
    public static final String LISTANSWERRECORBYUSERID = BASE_SERVER_URL + "api/app/student/listAnswerRecordByUserId";
    //随堂练编辑
    public static final String UPDATEANSWERRECORDBYID = BASE_SERVER_URL + "api/app/student/updateAnswerRecordById";
    //重测记录
    public static final String STUDENTRETEST = BASE_SERVER_URL + "api/app/student/findStudentRetestRecordByUserId";
    //重测编辑
    public static final String UPDATERETEST = BASE_SERVER_URL + "api/app/student/updateStudentRetestInfoById";
    //出勤记录
    public static final String FINDATTENDANCERECORDBYUSERID = BASE_SERVER_URL + "api/app/student/findAttendanceRecordByUserId";
    //有签名拍照功能的出勤编辑
    public static final String UPDATAATTENDANCERECORDBYID = BASE_SERVER_URL + "api/app/student/updateAttendanceRecordById";
    //新增考勤详情
    public static final String ADDATTENDANCEDETAIL = BASE_SERVER_URL + "api/app/student/addAttendanceDetail";
    //编辑考勤详情
    public static final String UPDATEATTENDANCEDETAIL = BASE_SERVER_URL + "api/app/student/updateAttendanceDetail";
    //沟通记录
    public static final String LISTCOMMUNICATERECORDBYUSERID = BASE_SERVER_URL + "api/app/student/listCommunicateRecordByUserId";
    //沟通记录编辑
    public static final String UPDATECOMMUNICATERECORDBYID = BASE_SERVER_URL + "api/app/student/updateCommunicateRecordById";
    //测试分组
    public static final String LISTTESTGROUPSBYUSERID = BASE_SERVER_URL + "api/app/student/listTestGroupsByUserId";
    //新增测试分组
    public static final String ADDTESTGROUP = BASE_SERVER_URL + "api/app/student/addTestGroup";
    //新增出勤分组
    public static final String ADDATTENDANCEGROUP = BASE_SERVER_URL + "api/app/student/addAttendanceGroup";






    //编辑学员档案
    public static final String UPDATESTUDENTPROFILEBYID = BASE_SERVER_URL +"api/app/student/updateStudentProfileById";
    //查看学员档案
    public static final String FINDSTUDENTPROFILEBYUSERID = BASE_SERVER_URL+"api/app/student/findStudentProfileByUserId";
    //目标院校信息
    public static final String FINDTARGETSCHOOLBYUSERID = BASE_SERVER_URL+"api/app/student/findTargetSchoolByUserId";
    //编辑目标院校表格
    public static final String UPDATETARGETSCHOOLBYID = BASE_SERVER_URL + "api/app/student/updateTargetSchoolById";




    //添加我的班(才开课申请)
    public static final String ADDMYZHCLASS = BASE_SERVER_URL + "api/app/zhClazz/addMyZhClazz";
    //获取我的班级
    public static final String LISTZHCLASSBYUSERID = BASE_SERVER_URL + "api/app/zhClazz/listZhClazzByUserId";
    //班级学员池
    public static final String LISTCLASSSTUDENTPOOL = BASE_SERVER_URL + "api/app/zhClazz/listClazzStudentPool";
    //线下考勤列表
    public static final String LISTCLASSOFFLINEBYCLASSUSERID = BASE_SERVER_URL + "api/app/offlineAttendance/listClazzOfflinesByClazzUserId";
    //这是线下点名详情
    public static final String FINDCLASSSTUDENTATTENDANCERECORDOFFLINEDETAIL = BASE_SERVER_URL + "api/app/offlineAttendance/findClazzStudentAttendanceRecordOfflineDetail";
    //这是邀请学员
    public static final String LISTCLAZZSTUDENTOFFLINESBUID = BASE_SERVER_URL + "api/app/offlineAttendance/listClazzStudentOfflinesById";
    //这里是添加一个线下考勤
    public static final String DOATTENDANCE = BASE_SERVER_URL + "api/app/offlineAttendance/doAttendance";
    //这里是结束考勤
    public static final String ENDATTENDANCE = BASE_SERVER_URL + "api/app/offlineAttendance/endAttendance";
    //班级异动申请
    public static final String CHANGECLASS = BASE_SERVER_URL + "api/app/zhClazz/changeClazz";

    //查找我的异动记录
    public static final String LISSTCHGECLASSRECORD =BASE_SERVER_URL + "api/app/record/listChangeClazzRecord";
    /**
     * Sits under the same api/app/record module as the change-class record path above it and lists
     * course change records.
     */
    public static final String LISTCHANGECOURSERECORD = BASE_SERVER_URL + "api/app/record/listChangeCourseRecord";


    //课程
    public static final String FINDSTUDENTCOURSESBYUSERID = BASE_SERVER_URL+"api/app/course/findStudentCoursesByUserId";
    //课程内容
    public static final String FINDCOURSECHAPTERANDVIDEOSBYPRODUCTIDV2 = BASE_SERVER_URL + "api/app/course/findCourseChaptersAndVideosByProductIdV2";
    //直播课播放
    public static final String FINDLIVEVIDEORECORDBYID = BASE_SERVER_URL + "api/app/course/findLiveVideoRecordById";
    //录播课播放
    public static final String FINDCOURSEVIDEORECORDBYID = BASE_SERVER_URL + "api/app/course/findCourseVideoRecordById";


    //老师考勤管理
    //获取上课列表
    public static final String LISTMESSAGEBYCLAZZUSERID = BASE_SERVER_URL + "api/app/personCenter/listMessageByClazzUserId";
    //老师的请假列表
    public static final String FINDATTENDANCEEXCEPTION = BASE_SERVER_URL + "api/app/personCenter/findAttendanceExceptionByClazzUserId";
    //老师休假列表
    public static final String LISTATTENDANCERESTDAYS = BASE_SERVER_URL + "api/app/attendanceManage/listAttendanceRestDays";
    //老师请假
    public static final String ADDATTRNDANCERESTDAY = BASE_SERVER_URL + "api/app/attendanceManage/addAttendanceRestDay";
    //老师删除请假
    public static final String DELETEATTENDANCERESTDAY = BASE_SERVER_URL + "api/app/attendanceManage/deleteAttendanceRestDay";


    //审批
    //审批申请列表
    public static final String LISTHASPRODUCTBYUSERID = BASE_SERVER_URL + "api/app/approve/listHasProductByUserId";
    //全部产品列表
    public static final String LISTALLPRODUCT = BASE_SERVER_URL + "api/app/approve/listAllProduct";
    //这里是提交审批
    public static final String OPENCOURSEAPPLY = BASE_SERVER_URL + "api/app/approve/openCourseApply";
    //这里查看
    public static final String FINDAPPROVEDETAILBYID = BASE_SERVER_URL + "api/app/approve/v1/findApproveDetailById";
    //查看换课详情
    public static final String FINDCHANGE = BASE_SERVER_URL + "api/app/apply/findChangeCourseApplyDetailByUserId";
    //异动
    public static final String CHANGECOURSEAPPLY = BASE_SERVER_URL + "api/app/apply/changeCourseApply";

    //查看申请详情
    public static final String FINDAPPLYDETAILBYID = BASE_SERVER_URL + "api/app/approve/findApplyDetailById";

    //更新申请信息
    public static final String UPDATEAPPLYINFO = BASE_SERVER_URL + "api/app/approve/updateApplyInfo";
    //审批
    public static final String DOAPPROVE = BASE_SERVER_URL + "api/app/approve/v1/doApprove";


    //老师和学生的共同
    //获取老师
    public static final String LISTTEACHER = BASE_SERVER_URL + "api/app/zhClazz/v3/listTeacher";
    //我的提交审批
    public static final String LISTMYAPPROVEBYROLECODE = BASE_SERVER_URL + "api/app/approveProcess/listMyApproveByRoleCode";
    //我的待审批
    public static final String LISTAPPROVEBYUSERIDANDSTATUS = BASE_SERVER_URL + "api/app/approveProcess/listApproveByUserIdAndStatus";
    //我的已审批
    public static final String LISTMYAPPROVEDBYUSERID = BASE_SERVER_URL + "api/app/approveProcess/listMyApprovedByUserId";
    //班级的学生列表
    public static final String LISTZHCLASSSTUDENTBYCLASSID = BASE_SERVER_URL + "api/app/zhClazz/listZhClazzStudentByClazzId";
    //login密码修改
    public static final String UPDATEPASSSWORD = BASE_SERVER_URL + "api/system/updatePassword";
    //设备ID绑定
    public static final String UPDATEDEIVCETOKEN = BASE_SERVER_URL + "api/system/updateDeviceToken";


    //图片
    public static final String BASE_SERVER_URL_IMGAE = "http://exam.server.example/api/attachments/";



    /**
     * Written out in full on the second host rather than built from BASE_SERVER_URL, so changing
     * the base address leaves this path, the image base and the version-check path unchanged. The
     * image base ends with a slash so that an attachment identifier can be appended directly.
     */
    public static final String UPLOADFILE = "http://exam.server.example/api/uploadFile";
    /**
     * The batch form of the upload path above, on the same host and prefix.
     */
    public static final String UPLOADFILEBATCH = "http://exam.server.example/api/uploadFileBatch";



    //软件更新
    public static final String GETAPPVERSIONINFO = "http://exam.server.example/api/app/operating/getAppVersionInfo";

    //隐私协议
    public static final String privacyagreement = "https://www.jianshu.com/p/921b4d39302f";
    /**
     * Unlike the other constants, these two names are in lower case, and they point to https pages
     * on an outside site rather than to either server.
     */
    public static final String  useragreement= "https://www.jianshu.com/p/c4912af94347";




    //驾驶舱昨日直播信息
    public static final String FINDYESTERDAYLIVEINFO = BASE_SERVER_URL + "api/app/course/findYesterdayLiveInfo";
    //驾驶舱导学提示
    public static final String FINDYESTERDAYUSERWATCHINFO = BASE_SERVER_URL + "api/app/course/findYesterdayUserWatchInfo";
}
