/*
 * Mutable serializable holder for five string attributes of a video entry, each read and written
 * through a plain getter and setter with no checks, so any field may be null or empty. VideoBean
 * embeds a list of these beside five same-named fields of its own.
 */
package com.selvirio.yanzhushou.model;

import java.io.Serializable;

/**
 * equals and hashCode are inherited from Object, so two instances with identical fields are still
 * distinct entries in a set or map.
 */
public class LookBackVideo implements Serializable {
    private String courseVideoId;
    private String courseVideoName;
    private String videoType;
    private String liveStatus;
    private String vid;


    public String getCourseVideoId() {
        return courseVideoId;
    }

    public void setCourseVideoId(String courseVideoId) {
        this.courseVideoId = courseVideoId;
    }

    public String getCourseVideoName() {
        return courseVideoName;
    }

    public void setCourseVideoName(String courseVideoName) {
        this.courseVideoName = courseVideoName;
    }

    public String getVideoType() {
        return videoType;
    }

    public void setVideoType(String videoType) {
        this.videoType = videoType;
    }

    public String getLiveStatus() {
        return liveStatus;
    }

    public void setLiveStatus(String liveStatus) {
        this.liveStatus = liveStatus;
    }

    public String getVid() {
        return vid;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }

    @Override
    public String toString() {
        // A null field prints inside the quotes, so a null vid and the text "null" both render as
        // vid='null'.
        return "LookBackVideo{" +
                "courseVideoId='" + courseVideoId + '\'' +
                ", courseVideoName='" + courseVideoName + '\'' +
                ", videoType='" + videoType + '\'' +
                ", liveStatus='" + liveStatus + '\'' +
                ", vid='" + vid + '\'' +
                '}';
    }
}
