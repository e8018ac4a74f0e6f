/*
 * Holds one approval record: the result, a failure reason, a process id, the applicant's name and
 * a nested ApprovalInfoBean with the application details. Every field starts null and changes only
 * through plain setters that run no checks. toString prints the whole tree by calling the nested
 * bean's own toString.
 */
package com.pridetia.teacher.model;

import java.io.Serializable;

public class ApprovalBean implements Serializable {

    /**
     * 审批结果
     */
    private String approveResult;
    /**
     * 审批失败无法通过原因
     */
    private String failureReason;
    private String processId;
    /**
     * Held by reference, and the setter does not copy the nested bean, so later changes to that
     * object show through getOpenCourseApply.
     */
    private ApprovalInfoBean openCourseApply;
    /**
     * 申请人名称
     */
    private String applyUserName;

    public String getApproveResult() {
        return approveResult;
    }

    public void setApproveResult(String approveResult) {
        this.approveResult = approveResult;
    }

    public String getFailureReason() {
        return failureReason;
    }

    public void setFailureReason(String failureReason) {
        this.failureReason = failureReason;
    }

    public String getProcessId() {
        return processId;
    }

    public void setProcessId(String processId) {
        this.processId = processId;
    }

    public ApprovalInfoBean getOpenCourseApply() {
        return openCourseApply;
    }

    public void setOpenCourseApply(ApprovalInfoBean openCourseApply) {
        this.openCourseApply = openCourseApply;
    }

    public String getApplyUserName() {
        return applyUserName;
    }

    public void setApplyUserName(String applyUserName) {
        this.applyUserName = applyUserName;
    }

    @Override
    public String toString() {
        // Null fields print as the word null inside quotes. For example, setting only
        // approveResult to 1 gives approveResult='1', failureReason='null' and so on.
        return "ApprovalBean{" +
                "approveResult='" + approveResult + '\'' +
                ", failureReason='" + failureReason + '\'' +
                ", processId='" + processId + '\'' +
                ", openCourseApply=" + openCourseApply +
                ", applyUserName='" + applyUserName + '\'' +
                '}';
    }
}
