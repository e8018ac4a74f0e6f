/*
 * Holds one row of a flat attendance list, carrying the group fields, the category fields, a time
 * and a detail object side by side. Nothing here ties a field to a type value, so readers must
 * check type before trusting a field.
 */
package com.selvirio.yanzhushou.model;

import java.io.Serializable;

/**
 * 考勤列表的一行：type 1 考勤组，2 考勤类别及其明细
 */
public class AttendanceBean implements Serializable {
    /**
     * Only two values are described, and any other int is stored without a check.
     */
    private int type;
    private String groupId;
    private String groupName;
    private String categoryId;
    private String categoryName;
    /**
     * The time is free text, and no format is enforced.
     */
    private String attendanceTime;
    /**
     * Serializing a row also serializes this object, so a non-null detail that is not Serializable
     * makes writing fail with NotSerializableException.
     */
    private AttendanceRecordDetailVo attendanceRecordDetailVo;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getAttendanceTime() {
        return attendanceTime;
    }

    public void setAttendanceTime(String attendanceTime) {
        this.attendanceTime = attendanceTime;
    }

    public AttendanceRecordDetailVo getAttendanceRecordDetailVo() {
        return attendanceRecordDetailVo;
    }

    public void setAttendanceRecordDetailVo(AttendanceRecordDetailVo attendanceRecordDetailVo) {
        this.attendanceRecordDetailVo = attendanceRecordDetailVo;
    }
}
