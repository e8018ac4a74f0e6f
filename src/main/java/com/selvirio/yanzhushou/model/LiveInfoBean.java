/*
 * Describes one live course video with its id and name, live and end times and three watch counts,
 * all kept as strings and exchanged through getter and setter pairs.
 */
package com.selvirio.yanzhushou.model;

import java.io.Serializable;

public class LiveInfoBean implements Serializable {
    /**
     * The counts are strings, so summing or comparing them, for example checking that
     * actuallyWatchCount does not exceed shouldWatchCount, needs parsing first; nothing here
     * parses them or guards against non-numeric text.
     */
    private String shouldWatchCount;
    private String actuallyWatchCount;
    private String wholeWatchCount;
    private String courseVideoName;
    private String courseVideoId;
    /**
     * liveTime and endTime are unparsed strings, and no check here keeps endTime after liveTime.
     */
    private String liveTime;
    private String endTime;

    public String getShouldWatchCount() {
        return shouldWatchCount;
    }

    public void setShouldWatchCount(String shouldWatchCount) {
        this.shouldWatchCount = shouldWatchCount;
    }

    public String getActuallyWatchCount() {
        return actuallyWatchCount;
    }

    public void setActuallyWatchCount(String actuallyWatchCount) {
        this.actuallyWatchCount = actuallyWatchCount;
    }

    public String getWholeWatchCount() {
        return wholeWatchCount;
    }

    public void setWholeWatchCount(String wholeWatchCount) {
        this.wholeWatchCount = wholeWatchCount;
    }

    public String getCourseVideoName() {
        return courseVideoName;
    }

    public void setCourseVideoName(String courseVideoName) {
        this.courseVideoName = courseVideoName;
    }

    public String getCourseVideoId() {
        return courseVideoId;
    }

    public void setCourseVideoId(String courseVideoId) {
        this.courseVideoId = courseVideoId;
    }

    public String getLiveTime() {
        return liveTime;
    }

    public void setLiveTime(String liveTime) {
        this.liveTime = liveTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    @Override
    public String toString() {
        // The counts print in quotes like any string, for example shouldWatchCount='30'.
        return "LiveInfoBean{" +
                "shouldWatchCount='" + shouldWatchCount + '\'' +
                ", actuallyWatchCount='" + actuallyWatchCount + '\'' +
                ", wholeWatchCount='" + wholeWatchCount + '\'' +
                ", courseVideoName='" + courseVideoName + '\'' +
                ", courseVideoId='" + courseVideoId + '\'' +
                ", liveTime='" + liveTime + '\'' +
                ", endTime='" + endTime + '\'' +
                '}';
    }
}
