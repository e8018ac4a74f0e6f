/*
 * Serializable carrier for seven string fields of an offline class: its id, names, the teaching
 * point, a user name, and the camp open and close times. Getters and setters pass values straight
 * through.
 */
package com.selvirio.yanzhushou.model;

import java.io.Serializable;

public class OffLineBean implements Serializable {

    private String clazzOfflineId;
    private String trainingName;
    private String clazzName;
    /**
     * The open and close times are plain strings, so nothing parses or orders them, and a close
     * time earlier than the open time is stored as given. Comparing the two is left to callers,
     * and string order only matches time order if both use one fixed-width format.
     */
    private String openCampTime;
    private String closeCampTime;
    private String teachingPointName;
    private String clazzUserName;

    public String getClazzOfflineId() {
        return clazzOfflineId;
    }

    public void setClazzOfflineId(String clazzOfflineId) {
        this.clazzOfflineId = clazzOfflineId;
    }

    public String getTrainingName() {
        return trainingName;
    }

    public void setTrainingName(String trainingName) {
        this.trainingName = trainingName;
    }

    public String getClazzName() {
        return clazzName;
    }

    public void setClazzName(String clazzName) {
        this.clazzName = clazzName;
    }

    public String getOpenCampTime() {
        return openCampTime;
    }

    public void setOpenCampTime(String openCampTime) {
        this.openCampTime = openCampTime;
    }

    public String getCloseCampTime() {
        return closeCampTime;
    }

    public void setCloseCampTime(String closeCampTime) {
        this.closeCampTime = closeCampTime;
    }

    public String getTeachingPointName() {
        return teachingPointName;
    }

    public void setTeachingPointName(String teachingPointName) {
        this.teachingPointName = teachingPointName;
    }

    public String getClazzUserName() {
        return clazzUserName;
    }

    public void setClazzUserName(String clazzUserName) {
        this.clazzUserName = clazzUserName;
    }

    @Override
    public String toString() {
        // Every field is printed quoted, so an unset name shows as clazzName='null'.
        return "OffLineBean{" +
                "clazzOfflineId='" + clazzOfflineId + '\'' +
                ", trainingName='" + trainingName + '\'' +
                ", clazzName='" + clazzName + '\'' +
                ", openCampTime='" + openCampTime + '\'' +
                ", closeCampTime='" + closeCampTime + '\'' +
                ", teachingPointName='" + teachingPointName + '\'' +
                ", clazzUserName='" + clazzUserName + '\'' +
                '}';
    }
}
