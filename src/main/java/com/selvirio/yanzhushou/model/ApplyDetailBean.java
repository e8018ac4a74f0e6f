/*
 * Wraps an ApplyDetail together with the outcome of an approval step: a result, a failure reason,
 * a process id and an applicant name, all plain strings behind getter and setter pairs.
 */
package com.selvirio.yanzhushou.model;

import java.io.Serializable;

public class ApplyDetailBean implements Serializable {
    private String approveResult;
    private String failureReason;
    private String processId;
    /**
     * Independent of applyDetail.applyUserName; setting one does not update the other, so the two
     * values can differ.
     */
    private String applyUserName;
    private ApplyDetail applyDetail;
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

    public String getApplyUserName() {
        return applyUserName;
    }

    public void setApplyUserName(String applyUserName) {
        this.applyUserName = applyUserName;
    }

    public ApplyDetail getApplyDetail() {
        return applyDetail;
    }

    public void setApplyDetail(ApplyDetail applyDetail) {
        this.applyDetail = applyDetail;
    }

    @Override
    public String toString() {
        // The nested ApplyDetail prints through its own toString, or as the text null when
        // applyDetail was never set.
        return "ApplyDetailBean{" +
                "approveResult='" + approveResult + '\'' +
                ", failureReason='" + failureReason + '\'' +
                ", processId='" + processId + '\'' +
                ", applyUserName='" + applyUserName + '\'' +
                ", applyDetail=" + applyDetail +
                '}';
    }
}
