/*
 * Serializable video entry with the same five string fields as LookBackVideo plus a list of
 * LookBackVideo, so one entry nests several lookback entries. Values pass through setters and
 * getters unchanged.
 */
package com.selvirio.yanzhushou.model;

import java.io.Serializable;
import java.util.List;

public class VideoBean implements Serializable {
    private String courseVideoId;
    private String courseVideoName;
    private String videoType;
    private String liveStatus;
    private String vid;
    /**
     * Stored by reference and null until setLookBackVideos runs, so callers iterating it must
     * check for null. Each nested item keeps its own five fields, which are neither copied from
     * nor checked against this entry's fields.
     */
    private List<LookBackVideo> lookBackVideos;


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

    public List<LookBackVideo> getLookBackVideos() {
        return lookBackVideos;
    }

    public void setLookBackVideos(List<LookBackVideo> lookBackVideos) {
        this.lookBackVideos = lookBackVideos;
    }

    @Override
    public String toString() {
        // Embeds each nested entry's own toString, so the output grows with the list.
        return "VideoBean{" +
                "courseVideoId='" + courseVideoId + '\'' +
                ", courseVideoName='" + courseVideoName + '\'' +
                ", videoType='" + videoType + '\'' +
                ", liveStatus='" + liveStatus + '\'' +
                ", vid='" + vid + '\'' +
                ", lookBackVideos=" + lookBackVideos +
                '}';
    }
}
