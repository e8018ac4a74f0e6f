/*
 * Read-only view of a previous course-change application. Its fields have getters only, so only
 * reflection-based mapping can fill them, and they stay null until then.
 */
package com.selvirio.yanzhushou.model;

/**
 * 学员上一次的换课申请
 */
public class ChangeCourseApply {
    private String zhClazzType;
    private String productClass;
    private String diffMoney;
    private String diffOrderNo;

    public String getZhClazzType() {
        return zhClazzType;
    }

    public String getProductClass() {
        return productClass;
    }

    public String getDiffMoney() {
        return diffMoney;
    }

    public String getDiffOrderNo() {
        return diffOrderNo;
    }
}
