/*
 * Serializable set of six string identifiers: a student pool id, a user id, zhClazzType, a product
 * id, and an apply id with its user id. No field is required and no relation between the ids is
 * checked, so any combination, including all null, can be held.
 */
package com.selvirio.yanzhushou.model;

import java.io.Serializable;

/**
 * Without an equals override, two models with equal ids compare unequal. Lookups keyed by this
 * object use identity, so matching records must compare the id getters.
 */
public class StudentModel implements Serializable {
    private String studentPoolId;
    private String userId;
    private String zhClazzType;
    private String productId;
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
