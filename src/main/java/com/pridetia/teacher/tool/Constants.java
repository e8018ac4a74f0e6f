/*
 * Holds string and number constants: order approval status codes, payment and gift labels, course
 * type names, class options, role codes, result codes, paging defaults and pixel sizes for head
 * images.
 */
package com.pridetia.teacher.tool;

import com.pridetia.teacher.MyAppliaction;

public class Constants {

    /**
     * Order and approval status values. ORDERSUCCESS and ORDERFAIL hold the same strings as
     * SUCCESS and FAIL, so a status compared against either pair matches.
     */
    public static final String ORDERAPPROVING = "approving";
    public static final String FINANCIALAPPROVESUCCESS = "financial_approve_success";
    public static final String FINANCIALAPPROVEFAIL = "financial_approve_fail";
    public static final String ORDERSUCCESS = "success";
    public static final String FINANCIALAPPROVESTART = "financial_approve_start";
    public static final String WAITINGFINANCIALAPPROVE = "waiting_financial_approve";
    public static final String SUPERVISORAPPROVESTART = "supervisor_approve_start";
    public static final String SUPERVISORAPPROVESUCCESS = "supervisor_approve_success";
    public static final String SUPERVISORAPPROVEFAIL = "supervisor_approve_fail";
    public static final String ORDERFAIL = "fail";

    //=========支付方式===========
    public static final String BYSTAGES = "分期付款";          //分期付款
    public static final String FULLPAY = "全款";             //全款
    public static final String GIVECLASS = "赠送课程";        //赠送
    public static final String NOGIVE = "无赠送项目";         //无赠送
    public static final String ACCOUNTINT = "accounting";      //对账

    /**
     * Course type display names, keyed by a letter suffix from A to L with some letters unused.
     */
    public static final String courseTypeA="会计专硕直航班";
    public static final String courseTypeB="无忧直航班";
    public static final String courseTypeD="全享直航班";
    public static final String courseTypeE="网络直航班";
    public static final String courseTypeF="会计专硕网络直航班";
    public static final String courseTypeG="金融专硕直航班";
    public static final String courseTypeI="VIP定向直航班";
    public static final String courseTypeJ="单科直航班";
    public static final String courseTypeK="政英数集训营";
    public static final String courseTypeL="会计专硕集训营";

    public static final String ZHCLAZZINCLUDEMATH = "zhClazzIncludeMath";//包含数学
    public static final String ZHCLASSEXCLUDEMATH = "zhClazzExcludeMath";//不包含数学
    public static final String ECONOMICSEZAM = "economicsExam";
    /*角色*/
    public static final String ROLEADMIN = "role_admin"; //总后台的管理员
    public static final String ROLEFINACIAL = "role_financial"; //总后台的财务
    public static final String ROLEMARKET = "role_market";    //总后台的业务
    public static final String ROLESECONDADMIN = "role_second_admin";    //二级后台的管理员
    public static final String ROLETHIRDADMIN = "role_third_admin";    //三级后台的管理员
    public static final String ROLESUPERVISOR = "role_supervisor";    //班主任
    public static final String ROLETEACHER = "role_teacher";    //老师
    public static final String ROLEUSER = "role_user";    //用户
    public static final String ROLECLASSUSER = "role_class_user";

    public static final String SUCCESS = "success";
    public static final String FAIL = "fail";
    /**
     * Default paging values: 10 items per page, with page numbering starting at 1.
     */
    public static final int PAGESIZE = 10;     //数据量
    public static final int PAGENUM = 1;       //页数
    /**
     * Unlike the string constants, this is not a compile-time constant. It is computed when
     * Constants is first initialized, so MyAppliaction.getInstance() must return a live
     * application by then. Classes that read only the string constants get them inlined and do not
     * trigger that initialization. For example, 50 dp at density 3.0 gives 150 px, and the int
     * cast truncates, so density 1.33 gives 66.5, stored as 66.
     */
    public static final int HEAD_IMG_SIZE = (int) (50 * MyAppliaction.getInstance().getResources().getDisplayMetrics().density);
    /**
     * Same dp-to-pixel conversion for 200 dp, for example 400 px at density 2.0.
     */
    public static final int HEAD_IMG_SIZE1 = (int) (200 * MyAppliaction.getInstance().getResources().getDisplayMetrics().density);
    public static final int HEAD_IMG_CIRCULAR = 5;


}
