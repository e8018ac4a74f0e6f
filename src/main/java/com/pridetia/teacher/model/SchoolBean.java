/*
 * Describes one target program, keyed by an id: the school, college and major, plus pay,
 * fullTimed, property, scene and examSubjectInfo text. All nine fields are Strings kept exactly as
 * set, with no defaults, parsing or cross-checks. toString prints them in declaration order.
 */
package com.pridetia.teacher.model;

import java.io.Serializable;

public class SchoolBean implements Serializable {

    private String id;
    private String targetSchool;
    /**
     * The property name is targetCollage in the field, both accessors and toString. Name-based
     * mapping must match that exact form.
     */
    private String targetCollage;
    private String targetMajor;
    /**
     * Held as text; no numeric form is enforced.
     */
    private String pay;
    /**
     * Held as a String rather than a boolean, so any text is accepted and nothing here turns it
     * into true or false.
     */
    private String fullTimed;
    private String property;
    private String scene;
    /**
     * A single String, so several subjects, if stored here, share one value in whatever format the
     * caller chose.
     */
    private String examSubjectInfo;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTargetSchool() {
        return targetSchool;
    }

    public void setTargetSchool(String targetSchool) {
        this.targetSchool = targetSchool;
    }

    public String getTargetCollage() {
        return targetCollage;
    }

    public void setTargetCollage(String targetCollage) {
        this.targetCollage = targetCollage;
    }

    public String getTargetMajor() {
        return targetMajor;
    }

    public void setTargetMajor(String targetMajor) {
        this.targetMajor = targetMajor;
    }

    public String getPay() {
        return pay;
    }

    public void setPay(String pay) {
        this.pay = pay;
    }

    public String getFullTimed() {
        return fullTimed;
    }

    public void setFullTimed(String fullTimed) {
        this.fullTimed = fullTimed;
    }

    public String getProperty() {
        return property;
    }

    public void setProperty(String property) {
        this.property = property;
    }

    public String getScene() {
        return scene;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }

    public String getExamSubjectInfo() {
        return examSubjectInfo;
    }

    public void setExamSubjectInfo(String examSubjectInfo) {
        this.examSubjectInfo = examSubjectInfo;
    }

    @Override
    public String toString() {
        return "SchoolBean{" +
                "id='" + id + '\'' +
                ", targetSchool='" + targetSchool + '\'' +
                ", targetCollage='" + targetCollage + '\'' +
                ", targetMajor='" + targetMajor + '\'' +
                ", pay='" + pay + '\'' +
                ", fullTimed='" + fullTimed + '\'' +
                ", property='" + property + '\'' +
                ", scene='" + scene + '\'' +
                ", examSubjectInfo='" + examSubjectInfo + '\'' +
                '}';
    }
}
