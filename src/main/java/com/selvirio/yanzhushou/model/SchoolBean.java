/*
 * Serializable description of one target program: an id, the school, college and major, four
 * category strings and the exam subjects text. Each field is read and written only through its own
 * getter and setter.
 */
package com.selvirio.yanzhushou.model;

import java.io.Serializable;

/**
 * equals and hashCode are not overridden, so two beans with the same id are distinct objects in
 * collections. Removing duplicates by id must compare getId() values.
 */
public class SchoolBean implements Serializable {
    private String id;  //唯一代码
    private String targetSchool; //目标院校
    private String targetCollage; //目标院系
    private String targetMajor; //目标专业
    /**
     * pay, fullTimed, property and scene each hold one of two choices per their comments. As plain
     * strings, though, nothing limits them to those choices, and any text, empty or null, is
     * accepted.
     */
    private String pay;  //定向 / 非定向
    private String fullTimed; //全日制 / 非全日制
    private String property; //一志愿 / 调剂
    private String scene; //所在院系方向属于“偏热点”还是“偏冷门”
    /**
     * This is a single string, so any split into separate subjects is done by whoever produces or
     * reads it.
     */
    private String examSubjectInfo; //考试科目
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
