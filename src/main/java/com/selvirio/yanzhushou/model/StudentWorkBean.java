/*
 * Represents one student in offline attendance. The id and the name are read-only, while the
 * status has a setter so it can be changed in place.
 */
package com.selvirio.yanzhushou.model;

/**
 * 线下考勤的学生：attendanceStatus 为 absenteeism/late/leave/attendance，未考勤为 ""
 */
public class StudentWorkBean {
    private String userId;
    private String name;
    private String attendanceStatus;

    public String getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    /**
     * An empty string means not yet marked, and null is also possible before any data is set.
     */
    public String getAttendanceStatus() {
        return attendanceStatus;
    }

    public void setAttendanceStatus(String attendanceStatus) {
        this.attendanceStatus = attendanceStatus;
    }
}
