/*
 * Serializable record of six string fields about one offline class entry, a user of it, and an
 * attendance date and type. Values are filled and read only through the setters and getters.
 * Nothing converts or checks them, so attendanceDate stays whatever text was set, and it is null
 * until set.
 */
package com.selvirio.yanzhushou.model;

import java.io.Serializable;

/**
 * Identity equality applies because equals and hashCode are inherited from Object. Two beans built
 * from the same data are not equal, and both stay in a HashSet.
 */
public class MessageBean implements Serializable {
    private String clazzOfflineId;
    private String clazzOfflineName;
    private String clazzOfflineUserName;
    private String clazzOfflineUserId;
    private String attendanceDate;
    private String attendanceType;


    public String getClazzOfflineId() {
        return clazzOfflineId;
    }

    public void setClazzOfflineId(String clazzOfflineId) {
        this.clazzOfflineId = clazzOfflineId;
    }

    public String getClazzOfflineName() {
        return clazzOfflineName;
    }

    public void setClazzOfflineName(String clazzOfflineName) {
        this.clazzOfflineName = clazzOfflineName;
    }

    public String getClazzOfflineUserName() {
        return clazzOfflineUserName;
    }

    public void setClazzOfflineUserName(String clazzOfflineUserName) {
        this.clazzOfflineUserName = clazzOfflineUserName;
    }

    public String getClazzOfflineUserId() {
        return clazzOfflineUserId;
    }

    public void setClazzOfflineUserId(String clazzOfflineUserId) {
        this.clazzOfflineUserId = clazzOfflineUserId;
    }

    public String getAttendanceDate() {
        return attendanceDate;
    }

    public void setAttendanceDate(String attendanceDate) {
        this.attendanceDate = attendanceDate;
    }

    public String getAttendanceType() {
        return attendanceType;
    }

    public void setAttendanceType(String attendanceType) {
        this.attendanceType = attendanceType;
    }

    @Override
    public String toString() {
        // Lists all six fields in declaration order, each value quoted. An unset field appears as,
        // for example, clazzOfflineId='null'.
        return "MessageBean{" +
                "clazzOfflineId='" + clazzOfflineId + '\'' +
                ", clazzOfflineName='" + clazzOfflineName + '\'' +
                ", clazzOfflineUserName='" + clazzOfflineUserName + '\'' +
                ", clazzOfflineUserId='" + clazzOfflineUserId + '\'' +
                ", attendanceDate='" + attendanceDate + '\'' +
                ", attendanceType='" + attendanceType + '\'' +
                '}';
    }
}
