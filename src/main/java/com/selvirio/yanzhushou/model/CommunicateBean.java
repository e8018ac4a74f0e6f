/*
 * Holds one talk record as mutable strings: the student's id and name, start and end times, the
 * talk style and the free-text details.
 */
package com.selvirio.yanzhushou.model;

/**
 * 沟通（谈心）记录
 */
public class CommunicateBean {
    private String id;
    private String userId;
    private String name;
    /**
     * Start and end are plain strings, and no format or ordering check happens here.
     */
    private String startTime;
    private String endTime;
    /**
     * The style is a free string, and no fixed set of values is enforced.
     */
    private String talkStyle;
    /**
     * The setter accepts anything, so this may be null or empty.
     */
    private String detailContent;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getTalkStyle() {
        return talkStyle;
    }

    public void setTalkStyle(String talkStyle) {
        this.talkStyle = talkStyle;
    }

    public String getDetailContent() {
        return detailContent;
    }

    public void setDetailContent(String detailContent) {
        this.detailContent = detailContent;
    }
}
