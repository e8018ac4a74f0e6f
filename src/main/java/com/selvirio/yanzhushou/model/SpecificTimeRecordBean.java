/*
 * Serializable span of one viewing period, with start and end text plus two second counts.
 * VideoRecordBean holds a list of these.
 */
package com.selvirio.yanzhushou.model;

import java.io.Serializable;

public class SpecificTimeRecordBean implements Serializable {
    private String startTime; //开始时间
    private String endTime; //结束时间
    /**
     * The counts are primitive long, so an unset value reads as 0, not null. Nothing links them to
     * the start and end strings.
     */
    private long watchSecond; // 浏览时长
    private long staySecond; //停留时长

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

    public long getWatchSecond() {
        return watchSecond;
    }

    public void setWatchSecond(long watchSecond) {
        this.watchSecond = watchSecond;
    }

    public long getStaySecond() {
        return staySecond;
    }

    public void setStaySecond(long staySecond) {
        this.staySecond = staySecond;
    }

    @Override
    public String toString() {
        // The long values are wrapped in quotes like strings, for example watchSecond='90'.
        return "SpecificTimeRecordBean{" +
                "startTime='" + startTime + '\'' +
                ", endTime='" + endTime + '\'' +
                ", watchSecond='" + watchSecond + '\'' +
                ", staySecond='" + staySecond + '\'' +
                '}';
    }
}
