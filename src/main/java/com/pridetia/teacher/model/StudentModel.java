/*
 * Carries the identifiers that link a student to a pool entry, a user, a product and an
 * application, plus the zhClazzType value. All six fields are Strings, set and read without
 * checks, so nothing ensures the ids point to existing or matching records.
 */
package com.pridetia.teacher.model;

import java.io.Serializable;

public class StudentModel implements Serializable {

    private String studentPoolId;
    private String userId;
    /**
     * Has the same field name as ApprovalInfoBean.zhClazzType, but nothing here copies or compares
     * the two values.
     */
    private String zhClazzType;
    private String productId;
    /**
     * applyUserId and applyId have separate setters, and changing one leaves the other as it was.
     */
    private String applyUserId;
    private String applyId;

    public String getStudentPoolId() {
        return studentPoolId;
    }

    public void setStudentPoolId(String studentPoolId) {
        this.studentPoolId = studentPoolId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getZhClazzType() {
        return zhClazzType;
    }

    public void setZhClazzType(String zhClazzType) {
        this.zhClazzType = zhClazzType;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getApplyUserId() {
        return applyUserId;
    }

    public void setApplyUserId(String applyUserId) {
        this.applyUserId = applyUserId;
    }

    public String getApplyId() {
        return applyId;
    }

    public void setApplyId(String applyId) {
        this.applyId = applyId;
    }

    @Override
    public String toString() {
        // Unset ids print as null inside quotes, for example applyId='null'.
        return "StudentModel{" +
                "studentPoolId='" + studentPoolId + '\'' +
                ", userId='" + userId + '\'' +
                ", zhClazzType='" + zhClazzType + '\'' +
                ", productId='" + productId + '\'' +
                ", applyUserId='" + applyUserId + '\'' +
                ", applyId='" + applyId + '\'' +
                '}';
    }
}
