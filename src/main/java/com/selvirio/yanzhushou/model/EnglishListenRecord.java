/*
 * Holds one record with an id, a participate value and a score, all strings set and read through
 * getter and setter pairs.
 */
package com.selvirio.yanzhushou.model;

import java.io.Serializable;

public class EnglishListenRecord implements Serializable {
    private String englishListenRecordId;
    private String participate;
    /**
     * The score is text; nothing here checks that it is numeric or within any range.
     */
    private String score;

    public String getEnglishListenRecordId() {
        return englishListenRecordId;
    }

    public void setEnglishListenRecordId(String englishListenRecordId) {
        this.englishListenRecordId = englishListenRecordId;
    }

    public String getParticipate() {
        return participate;
    }

    public void setParticipate(String participate) {
        this.participate = participate;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    @Override
    public String toString() {
        // The printed prefix is englishListenRecord{ with a lowercase first letter, so it differs
        // from the class name in any output.
        return "englishListenRecord{" +
                "englishListenRecordId='" + englishListenRecordId + '\'' +
                ", participate='" + participate + '\'' +
                ", score='" + score + '\'' +
                '}';
    }
}
