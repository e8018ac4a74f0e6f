/*
 * Holds one listening record: its id, a participation value and a score. All three are Strings
 * passed straight through the setters and getters.
 */
package com.pridetia.teacher.model;

import java.io.Serializable;

public class EnglishListenRecord implements Serializable {

    /**
     * 听力ID
     */
    private String englishListenRecordId;
    private String participate;
    /**
     * 听力成绩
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

    /**
     * The score is not parsed, so 85, 85.5 and an empty string are all stored unchanged. Parse it
     * before comparing or summing.
     */
    public void setScore(String score) {
        this.score = score;
    }

    @Override
    public String toString() {
        return "englishListenRecord{" +
                "englishListenRecordId='" + englishListenRecordId + '\'' +
                ", participate='" + participate + '\'' +
                ", score='" + score + '\'' +
                '}';
    }
}
