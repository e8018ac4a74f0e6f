/*
 * Read-only approval entry holding the applicant, the application time and type, and the outcome
 * with any failure reason, all as strings. With no setters, only reflection fills these fields.
 */
package com.selvirio.yanzhushou.model;

/**
 * 审批列表的一条申请
 */
public class OrderBean {
    private String approveId;
    private String applyId;
    private String applyType;
    private String name;
    private String applyTime;
    private String approveTime;
    /**
     * Result and reason are raw strings, and no mapping to fixed states happens here.
     */
    private String approveResult;
    private String failureReason;

    public String getApproveId() {
        return approveId;
    }

    public String getApplyId() {
        return applyId;
    }

    public String getApplyType() {
        return applyType;
    }

    public String getName() {
        return name;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public String getApproveTime() {
        return approveTime;
    }

    public String getApproveResult() {
        return approveResult;
    }

    public String getFailureReason() {
        return failureReason;
    }
}
