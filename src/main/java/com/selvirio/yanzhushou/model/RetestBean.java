/*
 * Serializable row for one target school and major in a retest estimate. It holds an id, the
 * preference rank, the target school and major, a first test total, four retest subject scores and
 * three outcome values. All twelve fields are strings moved unchanged through getters and setters,
 * so no arithmetic or range check happens here.
 */
package com.selvirio.yanzhushou.model;

import java.io.Serializable;

public class RetestBean implements Serializable {
    private String id;  //唯一标识码
    /**
     * majorSort is a string, so sorting rows by it is lexical and "10" sorts before "2".
     */
    private String majorSort; //第几志愿
    private String targetSchool; //目标院校
    private String targetMajor; //目标专业
    /**
     * Scores are strings, so summing or comparing them needs parsing by callers. A plain string
     * comparison puts "99" after "100" because '9' is greater than '1'.
     */
    private String firstTestTotalScore; //初试专业型总分
    private String zzgz; //政治复试分数
    private String english; //英语复试分数
    private String mathMajorOne; //第一专业复试成绩
    private String majorTwo; //第二专业复试成绩
    /**
     * retestValue, adjuestValue and recruitValue are free text like the scores. No range or format
     * is enforced, and each stays null until its setter runs.
     */
    private String retestValue;
    private String adjuestValue;
    private String recruitValue;  //录取可能

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMajorSort() {
        return majorSort;
    }

    public void setMajorSort(String majorSort) {
        this.majorSort = majorSort;
    }

    public String getTargetSchool() {
        return targetSchool;
    }

    public void setTargetSchool(String targetSchool) {
        this.targetSchool = targetSchool;
    }

    public String getTargetMajor() {
        return targetMajor;
    }

    public void setTargetMajor(String targetMajor) {
        this.targetMajor = targetMajor;
    }

    public String getFirstTestTotalScore() {
        return firstTestTotalScore;
    }

    public void setFirstTestTotalScore(String firstTestTotalScore) {
        this.firstTestTotalScore = firstTestTotalScore;
    }

    public String getZzgz() {
        return zzgz;
    }

    public void setZzgz(String zzgz) {
        this.zzgz = zzgz;
    }

    public String getEnglish() {
        return english;
    }

    public void setEnglish(String english) {
        this.english = english;
    }

    public String getMathMajorOne() {
        return mathMajorOne;
    }

    public void setMathMajorOne(String mathMajorOne) {
        this.mathMajorOne = mathMajorOne;
    }

    public String getMajorTwo() {
        return majorTwo;
    }

    public void setMajorTwo(String majorTwo) {
        this.majorTwo = majorTwo;
    }

    public String getRetestValue() {
        return retestValue;
    }

    public void setRetestValue(String retestValue) {
        this.retestValue = retestValue;
    }

    public String getAdjuestValue() {
        return adjuestValue;
    }

    public void setAdjuestValue(String adjuestValue) {
        this.adjuestValue = adjuestValue;
    }

    public String getRecruitValue() {
        return recruitValue;
    }

    public void setRecruitValue(String recruitValue) {
        this.recruitValue = recruitValue;
    }

    @Override
    public String toString() {
        // Emits all twelve fields in declaration order, with each value quoted.
        return "RetestBean{" +
                "id='" + id + '\'' +
                ", majorSort='" + majorSort + '\'' +
                ", targetSchool='" + targetSchool + '\'' +
                ", targetMajor='" + targetMajor + '\'' +
                ", firstTestTotalScore='" + firstTestTotalScore + '\'' +
                ", zzgz='" + zzgz + '\'' +
                ", english='" + english + '\'' +
                ", mathMajorOne='" + mathMajorOne + '\'' +
                ", majorTwo='" + majorTwo + '\'' +
                ", retestValue='" + retestValue + '\'' +
                ", adjuestValue='" + adjuestValue + '\'' +
                ", recruitValue='" + recruitValue + '\'' +
                '}';
    }
}
