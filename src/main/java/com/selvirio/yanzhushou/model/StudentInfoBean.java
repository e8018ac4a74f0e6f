/*
 * Holds a student's profile: ids and student number, contact and social details, class type and
 * area, enrollment and service dates, ID number, school, major, exam level, home address and two
 * further status strings. Every field is a string with a getter and a setter. The class is
 * Serializable, so a whole profile can be written with Java serialization. No field is validated,
 * so null or empty values pass through unchanged.
 */
package com.selvirio.yanzhushou.model;

import java.io.Serializable;

/**
 * 学员档案基本信息
 */
public class StudentInfoBean implements Serializable {
    /**
     * id and userId are kept apart, and this class enforces no relation between them.
     */
    private String id;
    private String userId;
    private String studentNo;
    private String name;
    private String phone;
    private String sex;
    private String zhClazzType;
    private String areaName;
    private String enrollDate;
    /**
     * The service time is kept as text, and no relation to enrollDate is checked.
     */
    private String serviceTime;
    /**
     * This personal identifier is stored and returned as given, and the class adds no masking.
     */
    private String certNo;
    private String schoolName;
    private String majorName;
    private String cet46;
    private String qqNo;
    private String wechat;
    private String homeAddress;
    /**
     * pay and freeLive are strings, so any flag meaning must be parsed by the caller, and nothing
     * here limits them to fixed values.
     */
    private String pay;
    private String freeLive;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getStudentNo() {
        return studentNo;
    }

    public void setStudentNo(String studentNo) {
        this.studentNo = studentNo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getZhClazzType() {
        return zhClazzType;
    }

    public void setZhClazzType(String zhClazzType) {
        this.zhClazzType = zhClazzType;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getEnrollDate() {
        return enrollDate;
    }

    public void setEnrollDate(String enrollDate) {
        this.enrollDate = enrollDate;
    }

    public String getServiceTime() {
        return serviceTime;
    }

    public void setServiceTime(String serviceTime) {
        this.serviceTime = serviceTime;
    }

    public String getCertNo() {
        return certNo;
    }

    public void setCertNo(String certNo) {
        this.certNo = certNo;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public String getMajorName() {
        return majorName;
    }

    public void setMajorName(String majorName) {
        this.majorName = majorName;
    }

    public String getCet46() {
        return cet46;
    }

    public void setCet46(String cet46) {
        this.cet46 = cet46;
    }

    public String getQqNo() {
        return qqNo;
    }

    public void setQqNo(String qqNo) {
        this.qqNo = qqNo;
    }

    public String getWechat() {
        return wechat;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }

    public String getHomeAddress() {
        return homeAddress;
    }

    public void setHomeAddress(String homeAddress) {
        this.homeAddress = homeAddress;
    }

    public String getPay() {
        return pay;
    }

    public void setPay(String pay) {
        this.pay = pay;
    }

    public String getFreeLive() {
        return freeLive;
    }

    public void setFreeLive(String freeLive) {
        this.freeLive = freeLive;
    }
}
