/*
 * Serializable wrapper pairing three long durations with a list of StudentCourseBean entries. The
 * totals are set independently and nothing here sums the list, so they need not match its entries.
 */
package com.selvirio.yanzhushou.model;

import java.io.Serializable;
import java.util.List;

public class StudentCourseModel implements Serializable {

    private long duration;  //总时长
    private List<StudentCourseBean> payedProductRecords;
    private long stayDuration; // 停留时长
    /**
     * Declared last, but its accessor pair comes first and toString prints it first.
     */
    private long seenDuration; // 有效时长

    public long getSeenDuration() {
        return seenDuration;
    }

    public void setSeenDuration(long seenDuration) {
        this.seenDuration = seenDuration;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public long getStayDuration() {
        return stayDuration;
    }

    public void setStayDuration(long stayDuration) {
        this.stayDuration = stayDuration;
    }

    public List<StudentCourseBean> getPayedProductRecords() {
        return payedProductRecords;
    }

    /**
     * The list is kept by reference and is null until set.
     */
    public void setPayedProductRecords(List<StudentCourseBean> payedProductRecords) {
        this.payedProductRecords = payedProductRecords;
    }

    @Override
    public String toString() {
        return "StudentCourseModel{" +
                "seenDuration='" + seenDuration + '\'' +
                ", duration='" + duration + '\'' +
                ", stayDuration='" + stayDuration + '\'' +
                ", payedProductRecords=" + payedProductRecords +
                '}';
    }
}
