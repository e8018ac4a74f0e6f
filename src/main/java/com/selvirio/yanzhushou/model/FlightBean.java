/*
 * Carries fourteen values about one clazz entry: names for the item, clazz, clazz user, training
 * and teaching point, a clazz type, start, end and finish dates, open and close camp times, two
 * ids and an int type. Every value goes in and out unchanged through getter and setter pairs, and
 * toString prints all fourteen fields.
 */
package com.selvirio.yanzhushou.model;

import java.io.Serializable;

public class FlightBean implements Serializable {
    private String name;
    private String clazzType;
    /**
     * startDate, endDate and finishDate are three separate strings; nothing here compares them or
     * requires start to come before end.
     */
    private String finishDate;
    private String startDate;
    /**
     * clazzId and clazzOfflineId are independent ids, and no link between them is enforced.
     */
    private String clazzId;
    private String endDate;
    private String clazzUserName;
    private String clazzOfflineId;
    private String trainingName;
    private String clazzName;
    private String openCampTime;
    /**
     * openCampTime and closeCampTime are also plain strings, and nothing here parses or orders
     * them.
     */
    private String closeCampTime;
    private String teachingPointName;
    /**
     * The only primitive field: it is 0 when never set, so an explicit 0 looks the same as an
     * unset value, and no range of allowed values is checked.
     */
    private int type;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getClazzType() {
        return clazzType;
    }

    public void setClazzType(String clazzType) {
        this.clazzType = clazzType;
    }

    public String getFinishDate() {
        return finishDate;
    }

    public void setFinishDate(String finishDate) {
        this.finishDate = finishDate;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getClazzId() {
        return clazzId;
    }

    public void setClazzId(String clazzId) {
        this.clazzId = clazzId;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getClazzUserName() {
        return clazzUserName;
    }

    public void setClazzUserName(String clazzUserName) {
        this.clazzUserName = clazzUserName;
    }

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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // type is printed bare, for example type=0, while every string field is quoted, with null
        // shown as 'null'.
        return "FlightBean{" +
                "name='" + name + '\'' +
                ", clazzType='" + clazzType + '\'' +
                ", finishDate='" + finishDate + '\'' +
                ", startDate='" + startDate + '\'' +
                ", clazzId='" + clazzId + '\'' +
                ", endDate='" + endDate + '\'' +
                ", clazzUserName='" + clazzUserName + '\'' +
                ", clazzOfflineId='" + clazzOfflineId + '\'' +
                ", trainingName='" + trainingName + '\'' +
                ", clazzName='" + clazzName + '\'' +
                ", openCampTime='" + openCampTime + '\'' +
                ", closeCampTime='" + closeCampTime + '\'' +
                ", teachingPointName='" + teachingPointName + '\'' +
                ", type=" + type +
                '}';
    }
}
