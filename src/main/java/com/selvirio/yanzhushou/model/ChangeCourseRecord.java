/*
 * Records one change from an old to a current course choice, pairing oldClazzType with
 * currentClazzType, oldProductTitle with currentProductTitle and oldProductClass with
 * currentProductClass, and adds the operation time, a money difference and the student and
 * applicant names. All values arrive through setters without checks, and toString prints both
 * sides of each pair.
 */
package com.selvirio.yanzhushou.model;

import java.io.Serializable;

public class ChangeCourseRecord implements Serializable {
    /**
     * Stored as a string, so ordering records by time depends on a string format that nothing here
     * fixes.
     */
    private String operateTime;
    private String oldClazzType;
    private String currentClazzType;
    private String currentProductTitle;
    private String oldProductTitle;
    /**
     * Text like diffMoney in ApplyDetail; nothing here checks that it is numeric or that it
     * matches the old and current products.
     */
    private String diffMoney;
    private String studentName;
    private String applyUserName;
    /**
     * Unlike productClass in ApplyDetail and ApprovalInfoBean, which is a String, the class values
     * here are ints, so copying between them needs a parse, and an unset value reads as 0 rather
     * than null.
     */
    private int oldProductClass;
    private int currentProductClass;

    public String getOperateTime() {
        return operateTime;
    }

    public void setOperateTime(String operateTime) {
        this.operateTime = operateTime;
    }

    public String getOldClazzType() {
        return oldClazzType;
    }

    public void setOldClazzType(String oldClazzType) {
        this.oldClazzType = oldClazzType;
    }

    public String getCurrentClazzType() {
        return currentClazzType;
    }

    public void setCurrentClazzType(String currentClazzType) {
        this.currentClazzType = currentClazzType;
    }

    public String getCurrentProductTitle() {
        return currentProductTitle;
    }

    public void setCurrentProductTitle(String currentProductTitle) {
        this.currentProductTitle = currentProductTitle;
    }

    public String getOldProductTitle() {
        return oldProductTitle;
    }

    public void setOldProductTitle(String oldProductTitle) {
        this.oldProductTitle = oldProductTitle;
    }

    public String getDiffMoney() {
        return diffMoney;
    }

    public void setDiffMoney(String diffMoney) {
        this.diffMoney = diffMoney;
    }

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public String getApplyUserName() {
        return applyUserName;
    }

    public void setApplyUserName(String applyUserName) {
        this.applyUserName = applyUserName;
    }

    public int getOldProductClass() {
        return oldProductClass;
    }

    public void setOldProductClass(int oldProductClass) {
        this.oldProductClass = oldProductClass;
    }

    public int getCurrentProductClass() {
        return currentProductClass;
    }

    public void setCurrentProductClass(int currentProductClass) {
        this.currentProductClass = currentProductClass;
    }

    @Override
    public String toString() {
        // Int fields print bare, for example oldProductClass=0, while string fields are quoted.
        return "ChangeCourseRecord{" +
                "operateTime='" + operateTime + '\'' +
                ", oldClazzType='" + oldClazzType + '\'' +
                ", currentClazzType='" + currentClazzType + '\'' +
                ", currentProductTitle='" + currentProductTitle + '\'' +
                ", oldProductTitle='" + oldProductTitle + '\'' +
                ", diffMoney='" + diffMoney + '\'' +
                ", studentName='" + studentName + '\'' +
                ", applyUserName='" + applyUserName + '\'' +
                ", oldProductClass=" + oldProductClass +
                ", currentProductClass=" + currentProductClass +
                '}';
    }
}
