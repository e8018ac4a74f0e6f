/*
 * Holds one target-school entry: a major sort, the target school and major, firstTestTotalScore,
 * the fields zzgz, english, mathMajorOne and majorTwo, and the retestValue, adjuestValue and
 * recruitValue fields. Every field is a String, and nothing checks, parses or relates them to each
 * other. toString prints all twelve fields in declaration order.
 */
package com.pridetia.teacher.model;

import java.io.Serializable;

public class RetestBean implements Serializable {

    private String id;
    private String majorSort;
    private String targetSchool;
    private String targetMajor;
    /**
     * Text, not a number, and never derived from the other fields. Changing zzgz, english,
     * mathMajorOne or majorTwo leaves it as it was.
     */
    private String firstTestTotalScore;
    private String zzgz;
    private String english;
    private String mathMajorOne;
    private String majorTwo;
    private String retestValue;
    /**
     * The property name is adjuestValue in the field, in both accessors and in the toString key.
     * Any code that maps by name has to use exactly that form.
     */
    private String adjuestValue;
    private String recruitValue;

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

    /**
     * Stores the value as given. Suppose zzgz, english, mathMajorOne and majorTwo hold 60, 70, 120
     * and 100 and this is set to 340: the bean still reports 340, because nothing adds the four
     * fields up.
     */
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
        // Null fields print as null inside quotes, so an unset retestValue shows
        // retestValue='null'.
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
