/*
 * Holds two long second counts and three time strings, for start, join and quit, behind getter and
 * setter pairs.
 */
package com.selvirio.yanzhushou.model;

import java.io.Serializable;

public class LiveRecordBean implements Serializable {
    /**
     * Longs are 0 when unset, and no check here keeps liveSecond and allStaySecond non-negative or
     * consistent with the time strings.
     */
    private long liveSecond;
    private long allStaySecond;
    private String startTime;
    private String joinTime;
    private String quitTime;

    public long getLiveSecond() {
        return liveSecond;
    }

    public void setLiveSecond(long liveSecond) {
        this.liveSecond = liveSecond;
    }

    public long getAllStaySecond() {
        return allStaySecond;
    }

    public void setAllStaySecond(long allStaySecond) {
        this.allStaySecond = allStaySecond;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getJoinTime() {
        return joinTime;
    }

    public void setJoinTime(String joinTime) {
        this.joinTime = joinTime;
    }

    public String getQuitTime() {
        return quitTime;
    }

    public void setQuitTime(String quitTime) {
        this.quitTime = quitTime;
    }

    @Override
    public String toString() {
        // The longs are wrapped in quotes as if they were strings, so liveSecond=90 prints as
        // liveSecond='90'.
        return "LiveRecordBean{" +
                "liveSecond='" + liveSecond + '\'' +
                ", allStaySecond='" + allStaySecond + '\'' +
                ", startTime='" + startTime + '\'' +
                ", joinTime='" + joinTime + '\'' +
                ", quitTime='" + quitTime + '\'' +
                '}';
    }
}
