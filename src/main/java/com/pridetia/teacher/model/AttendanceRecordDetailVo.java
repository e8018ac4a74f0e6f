/*
 * Holds the recorded detail for one attendance entry: a participation value, a remark and the
 * detail id. All three are plain Strings, set and read through accessors.
 */
package com.pridetia.teacher.model;

import java.io.Serializable;

public class AttendanceRecordDetailVo implements Serializable {

    /**
     * Stored as text; nothing here limits which values are allowed.
     */
    private String participate;
    /**
     * 备注
     */
    private String remark;
    /**
     * 明细ID
     */
    private String attendanceRecordDetailId;

    public String getParticipate() {
        return participate;
    }

    public void setParticipate(String participate) {
        this.participate = participate;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getAttendanceRecordDetailId() {
        return attendanceRecordDetailId;
    }

    public void setAttendanceRecordDetailId(String attendanceRecordDetailId) {
        this.attendanceRecordDetailId = attendanceRecordDetailId;
    }

    @Override
    public String toString() {
        // Null fields print as null inside quotes, so an unset participate shows
        // participate='null'.
        return "AttendanceRecordDetailVo{" +
                "participate='" + participate + '\'' +
                ", remark='" + remark + '\'' +
                ", attendanceRecordDetailId='" + attendanceRecordDetailId + '\'' +
                '}';
    }
}
