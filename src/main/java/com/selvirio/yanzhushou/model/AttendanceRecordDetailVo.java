/*
 * Holds one attendance record detail, with a participate value, a remark and the record's id, as
 * strings behind getter and setter pairs; each AttendanceCategorie in AttendancModel points to one
 * of these.
 */
package com.selvirio.yanzhushou.model;

import java.io.Serializable;

public class AttendanceRecordDetailVo implements Serializable {
    /**
     * No set of accepted values is enforced, so any text, including null, is stored as given.
     */
    private String participate;
    private String remark;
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
        return "AttendanceRecordDetailVo{" +
                "participate='" + participate + '\'' +
                ", remark='" + remark + '\'' +
                ", attendanceRecordDetailId='" + attendanceRecordDetailId + '\'' +
                '}';
    }
}
