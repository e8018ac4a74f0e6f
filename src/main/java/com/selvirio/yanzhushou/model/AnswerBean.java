/*
 * Holds one Q&A session record as plain strings: who took part, when it started and ended, which
 * course, how many answers and which teacher gave them, plus advice. It implements Serializable,
 * so a whole record can be written with Java serialization.
 */
package com.selvirio.yanzhushou.model;

import java.io.Serializable;

/**
 * 答疑记录
 */
public class AnswerBean implements Serializable {
    private String id;
    private String name;
    private String userId;
    /**
     * Both times are stored as text, and nothing checks their format or that the start comes
     * before the end.
     */
    private String startTime;
    private String endTime;
    private String course;
    /**
     * The count is kept as text, so a caller that needs a number must parse it and handle bad
     * input.
     */
    private String answerNum;
    private String answerTeacher;
    private String advise;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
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

    public String getCourse() {
        return course;
    }

    public void setCourse(String course) {
        this.course = course;
    }

    public String getAnswerNum() {
        return answerNum;
    }

    public void setAnswerNum(String answerNum) {
        this.answerNum = answerNum;
    }

    public String getAnswerTeacher() {
        return answerTeacher;
    }

    public void setAnswerTeacher(String answerTeacher) {
        this.answerTeacher = answerTeacher;
    }

    public String getAdvise() {
        return advise;
    }

    public void setAdvise(String advise) {
        this.advise = advise;
    }
}
