/*
 * Serializable summary of video watching: a watch count, two total second counts, a last-watched
 * string and a list of SpecificTimeRecordBean periods. Totals are stored as set, not computed from
 * the list, so allWatchSecond need not equal the sum of the periods' watchSecond.
 */
package com.selvirio.yanzhushou.model;

import java.io.Serializable;
import java.util.List;

public class VideoRecordBean implements Serializable {
    /**
     * watchCount is a String while the totals are long, so any arithmetic on it needs parsing
     * first.
     */
    private String watchCount;
    private long allWatchSecond;
    private long allStaySecond;
    private String lastWatched;
    private List<SpecificTimeRecordBean> specificTimeRecords;

    public String getWatchCount() {
        return watchCount;
    }

    public void setWatchCount(String watchCount) {
        this.watchCount = watchCount;
    }

    public long getAllWatchSecond() {
        return allWatchSecond;
    }

    public void setAllWatchSecond(long allWatchSecond) {
        this.allWatchSecond = allWatchSecond;
    }

    public long getAllStaySecond() {
        return allStaySecond;
    }

    public void setAllStaySecond(long allStaySecond) {
        this.allStaySecond = allStaySecond;
    }

    public String getLastWatched() {
        return lastWatched;
    }

    public void setLastWatched(String lastWatched) {
        this.lastWatched = lastWatched;
    }

    public List<SpecificTimeRecordBean> getSpecificTimeRecords() {
        return specificTimeRecords;
    }

    public void setSpecificTimeRecords(List<SpecificTimeRecordBean> specificTimeRecords) {
        this.specificTimeRecords = specificTimeRecords;
    }

    @Override
    public String toString() {
        // The long totals print quoted, for example allStaySecond='0', and the list prints through
        // each period's toString.
        return "VideoRecordBean{" +
                "watchCount='" + watchCount + '\'' +
                ", allWatchSecond='" + allWatchSecond + '\'' +
                ", allStaySecond='" + allStaySecond + '\'' +
                ", lastWatched='" + lastWatched + '\'' +
                ", specificTimeRecords=" + specificTimeRecords +
                '}';
    }
}
