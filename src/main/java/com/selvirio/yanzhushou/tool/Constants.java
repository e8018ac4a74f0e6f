/*
 * Holds the shared string codes for roles, order and approval states, payment forms, subjects and
 * course packages, plus paging defaults and avatar sizes. The two avatar sizes are computed once,
 * from screen density, when the class is first initialised.
 */
package com.selvirio.yanzhushou.tool;

import com.selvirio.yanzhushou.MyAppliaction;

public class Constants {
  //定义成功和失败的常量
  //用户角色：
  //  role_admin(总经理账户)
  //  role_supervisor(总经理助理账户)
  //  role_teacher(老师账户)
  //  role_class_user(班主任账户）
  //  role_market（市场经理）
  //  role_second_admin（二级管理部员工）
  //  role_third_admin（三级管理部员工）
  //  role_financial（财务管理部）
  public static final String ROLEADMIN="role_admin";
  public static final String ROLESUPERVISOR="role_supervisor";
  public static final String ROLETEACHER="role_teacher";
  public static final String ROLECLASSUSER="role_class_user";
  public static final String ROLEUSER="role_user";
  public static final String ROLEMARKET="role_market";
  public static final String ROLESECONDADMIN="role_second_admin";
  public static final String ROLETHIRDADMIN="role_third_admin";
  public static final String ROLEFINACIAL="role_financial";
  /**
   * SUCCESS and ORDERSUCCESS hold the same text, as do FAIL and ORDERFAIL, so an equals check
   * against either one gives the same result.
   */
  public static final String SUCCESS="success";
  public static final String FAIL="fail";

  // 审批状态approve_status（waiting_financial_approve,财务待审批；
  // approving，审批中；
  // supervisor_approve_success，审批成功；
  // supervisor_approve_start，取消原因待审批；
  // supervisor_approve_fail，审批失败；
  // success,成功；
  // fail，失败；
  // financial_approve_status(start,认领；
  // success,签批完成；
  // fail，未审批)
  public static final String WAITINGFINANCIALAPPROVE="waiting_financial_approve";
  public static final String ORDERAPPROVING="approving";
  public static final String ORDERSUCCESS="success";
  public static final String ORDERFAIL="fail";
  public static final String SUPERVISORAPPROVESUCCESS="supervisor_approve_success";
  public static final String SUPERVISORAPPROVESTART="supervisor_approve_start";
  public static final String SUPERVISORAPPROVEFAIL="supervisor_approve_fail";
  /**
   * These three financial statuses carry a financial_approve_ prefix, so they never equal the
   * plain success or fail values above.
   */
  public static final String FINANCIALAPPROVESTART="financial_approve_start";
  public static final String FINANCIALAPPROVESUCCESS="financial_approve_success";
  public static final String FINANCIALAPPROVEFAIL="financial_approve_fail";

  //定义缴费形式
  public static final String FULLPAY="全款";
  public static final String BYSTAGES="分期付款";
  public static final String GIVECLASS="赠送课程";

  //定义需要学习的科目的类型
  public static final String ACCOUNTINT="accounting";
  public static final String ECONOMICSEZAM="economicsExam";
  public static final String ZHCLASSEXCLUDEMATH="zhClazzExcludeMath";
  public static final String ZHCLAZZINCLUDEMATH="zhClazzIncludeMath";

  //分页参数
  public static final int PAGENUM=1;
  public static final int PAGESIZE=10;

  public static final String  NOGIVE="无赠送项目";


  //头像圆角程度
  public static final int HEAD_IMG_CIRCULAR=5;
  //头像大小
  public static final int HEAD_IMG_SIZE=(int) (50* MyAppliaction.getInstance().getResources().getDisplayMetrics().density);
  /**
   * Same conversion for 200 dp: density 2.75 gives exactly 550 pixels.
   */
  public static final int HEAD_IMG_SIZE1=(int) (200* MyAppliaction.getInstance().getResources().getDisplayMetrics().density);

  //针对收费项目的节选，添加的选项
  public static final String ACCOUNTING_DIRECT_CLASS = "会计专硕直航班";
  public static final String CARE_FREE_DIRECT_CLASS = "无忧直航班";
  public static final String FULL_BENEFIT_DIRECT_CLASS = "全享直航班";
  public static final String ONLINE_DIRECT_CLASS = "网络直航班";
  public static final String ACCOUNTING_ONLINE_DIRECT_CLASS = "会计专硕网络直航班";
  public static final String FINANCE_DIRECT_CLASS = "金融专硕直航班";
  public static final String VIP_TARGETED_DIRECT_CLASS = "VIP定向直航班";
  public static final String SINGLE_SUBJECT_DIRECT_CLASS = "单科直航班";
  public static final String POLITICS_ENGLISH_MATH_CAMP = "政英数集训营";
  public static final String ACCOUNTING_MASTER_CAMP = "会计专硕集训营";
}
