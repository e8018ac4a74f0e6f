/*
 * Serializable record of one class transfer, all as strings: the operation time, the old and new
 * class names, the old and new class user names, the student name and the operating user name.
 * Only names are kept, no ids, so two students or classes sharing a name cannot be told apart from
 * this record alone.
 */
package com.selvirio.yanzhushou.model;

import java.io.Serializable;

public class ShiftRecordBean implements Serializable {

    /**
     * This is text with no imposed format, so sorting records by time relies on the producer using
     * one consistent, fixed-width format.
     */
    private String operateTime; // 调班时间
    /**
     * The old and new fields are independent. Nothing checks that they differ, so a record whose
     * old and current class are equal is stored as is.
     */
    private String oldClazzName; // 旧班级
    private String currentClazzName; //  新班级
    private String oldClazzUserName; // 旧班主任
    private String currentClazzUserName; //新班主任
    private String studentName;  //学员
    private String operateUserName; // 管理员

    public String getOperateTime() {
        return operateTime;
    }

    public void setOperateTime(String operateTime) {
        this.operateTime = operateTime;
    }

    public String getOldClazzName() {
        return oldClazzName;
    }

    public void setOldClazzName(String oldClazzName) {
        this.oldClazzName = oldClazzName;
    }

    public String getCurrentClazzName() {
        return currentClazzName;
    }

    public void setCurrentClazzName(String currentClazzName) {
        this.currentClazzName = currentClazzName;
    }

    public String getOldClazzUserName() {
        return oldClazzUserName;
    }

    public void setOldClazzUserName(String oldClazzUserName) {
        this.oldClazzUserName = oldClazzUserName;
    }

    public String getCurrentClazzUserName() {
        return currentClazzUserName;
    }

    public void setCurrentClazzUserName(String currentClazzUserName) {
        this.currentClazzUserName = currentClazzUserName;
    }

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public String getOperateUserName() {
        return operateUserName;
    }

    public void setOperateUserName(String operateUserName) {
        this.operateUserName = operateUserName;
    }

    @Override
    public String toString() {
        return "ShiftRecordBean{" +
                "operateTime='" + operateTime + '\'' +
                ", oldClazzName='" + oldClazzName + '\'' +
                ", currentClazzName='" + currentClazzName + '\'' +
                ", oldClazzUserName='" + oldClazzUserName + '\'' +
                ", currentClazzUserName='" + currentClazzUserName + '\'' +
                ", studentName='" + studentName + '\'' +
                ", operateUserName='" + operateUserName + '\'' +
                '}';
    }
}
