/*
 * Read-only daily record of a date string and four time-slot texts. It has no setters, so only
 * reflection fills it, and unset slots stay null.
 */
package com.selvirio.yanzhushou.model;

/**
 * 某日的考勤记录：四个时段各一段文字
 */
public class WorkRecordBean {
    private String attendanceDate;
    private String morningRead;
    private String morning;
    private String afternoon;
    private String night;

    public String getAttendanceDate() {
        return attendanceDate;
    }

    public String getMorningRead() {
        return morningRead;
    }

    public String getMorning() {
        return morning;
    }

    public String getAfternoon() {
        return afternoon;
    }

    public String getNight() {
        return night;
    }
}
