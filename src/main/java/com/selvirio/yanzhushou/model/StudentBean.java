/*
 * Mutable record of one student held as strings: identity and contact data, class and enrollment
 * details, and ids that link the student to a product, a pool entry and an application. Every
 * field has a getter and a setter, so lists can build or patch entries freely, and the single
 * boolean is the only non-string field.
 */
package com.selvirio.yanzhushou.model;

/**
 * 学员（学员池、班级学员）；check 只在客户端记选中
 */
public class StudentBean {
    /**
     * This is the student's own id and is separate from studentPoolId and applyUserId, which are
     * different values.
     */
    private String userId;
    private String name;
    private String phone;
    private String sex;
    private String zhClazzType;
    /**
     * The date stays a string, so sorting or comparing dates needs parsing outside this class.
     */
    private String enrollDate;
    private String schoolName;
    /**
     * The flag is held as text, and no allowed values are checked here.
     */
    private String view;
    private String productId;
    private String studentPoolId;
    private String applyId;
    private String applyUserId;
    private String clazzName;
    /**
     * This is false for every new instance unless the setter or the source data sets it.
     */
    private boolean check;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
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

    public String getEnrollDate() {
        return enrollDate;
    }

    public void setEnrollDate(String enrollDate) {
        this.enrollDate = enrollDate;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public String getView() {
        return view;
    }

    public void setView(String view) {
        this.view = view;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getStudentPoolId() {
        return studentPoolId;
    }

    public void setStudentPoolId(String studentPoolId) {
        this.studentPoolId = studentPoolId;
    }

    public String getApplyId() {
        return applyId;
    }

    public void setApplyId(String applyId) {
        this.applyId = applyId;
    }

    public String getApplyUserId() {
        return applyUserId;
    }

    public void setApplyUserId(String applyUserId) {
        this.applyUserId = applyUserId;
    }

    public String getClazzName() {
        return clazzName;
    }

    public void setClazzName(String clazzName) {
        this.clazzName = clazzName;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
