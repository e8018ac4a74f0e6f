/*
 * Carries the same outcome fields as ApplyDetailBean, but its applyDetail property holds an
 * ApprovalInfoBean rather than an ApplyDetail, so code reading one of these classes cannot treat
 * the other's nested detail as the same type.
 */
package com.selvirio.yanzhushou.model;

import java.io.Serializable;

public class ApprovalBean implements Serializable {
    private String approveResult;
    private String failureReason;
    private String processId;
    /**
     * Shares its name with ApplyDetailBean's field but is typed as ApprovalInfoBean, so moving
     * code between the two bean classes changes which getters the nested object offers.
     */
    private ApprovalInfoBean applyDetail;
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

    public ApprovalInfoBean getApplyDetail() {
        return applyDetail;
    }

    public void setApplyDetail(ApprovalInfoBean applyDetail) {
        this.applyDetail = applyDetail;
    }

    public String getApplyUserName() {
        return applyUserName;
    }

    public void setApplyUserName(String applyUserName) {
        this.applyUserName = applyUserName;
    }

    @Override
    public String toString() {
        // applyDetail is printed before applyUserName here, following this class's field order
        // rather than ApplyDetailBean's.
        return "ApprovalBean{" +
                "approveResult='" + approveResult + '\'' +
                ", failureReason='" + failureReason + '\'' +
                ", processId='" + processId + '\'' +
                ", applyDetail=" + applyDetail +
                ", applyUserName='" + applyUserName + '\'' +
                '}';
    }
}
