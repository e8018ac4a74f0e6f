/*
 * Holds one application record as mutable string fields plus a list of CourseBean products, each
 * read and written through a plain getter and setter pair with no checks or conversion.
 * ApplyDetailBean carries an instance of it in its applyDetail field and nests this toString
 * inside its own. Java serialization of an instance also walks the products list, so every element
 * in it must itself be serializable when it is written.
 */
package com.selvirio.yanzhushou.model;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape; adding, removing
 * or retyping a field changes it, and data serialized before the change no longer reads back.
 */
public class ApplyDetail implements Serializable {
    private String applyId;
    private String name;
    private String applyUserId;
    private String applyUserName;
    private String applyType;
    private String phone;
    private String zhClazzType;
    private String productClass;
    private String diffOrderNo;
    /**
     * Kept as text; nothing here parses or checks it, so any numeric use must convert it first and
     * handle a null or malformed value.
     */
    private String diffMoney;
    private List<CourseBean> products;

    public String getApplyId() {
        return applyId;
    }

    public void setApplyId(String applyId) {
        this.applyId = applyId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getApplyUserId() {
        return applyUserId;
    }

    public void setApplyUserId(String applyUserId) {
        this.applyUserId = applyUserId;
    }

    public String getApplyUserName() {
        return applyUserName;
    }

    public void setApplyUserName(String applyUserName) {
        this.applyUserName = applyUserName;
    }

    public String getApplyType() {
        return applyType;
    }

    public void setApplyType(String applyType) {
        this.applyType = applyType;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getZhClazzType() {
        return zhClazzType;
    }

    public void setZhClazzType(String zhClazzType) {
        this.zhClazzType = zhClazzType;
    }

    public String getProductClass() {
        return productClass;
    }

    public void setProductClass(String productClass) {
        this.productClass = productClass;
    }

    public String getDiffOrderNo() {
        return diffOrderNo;
    }

    public void setDiffOrderNo(String diffOrderNo) {
        this.diffOrderNo = diffOrderNo;
    }

    public String getDiffMoney() {
        return diffMoney;
    }

    public void setDiffMoney(String diffMoney) {
        this.diffMoney = diffMoney;
    }

    public List<CourseBean> getProducts() {
        return products;
    }

    /**
     * The list is stored by reference, not copied, so changes the caller later makes to it show
     * through getProducts.
     */
    public void setProducts(List<CourseBean> products) {
        this.products = products;
    }

    @Override
    public String toString() {
        // Fields are concatenated as they are, so an unset field prints as the text null in
        // quotes, for example phone='null', while products uses the list's own toString.
        return "ApplyDetail{" +
                "applyId='" + applyId + '\'' +
                ", name='" + name + '\'' +
                ", applyUserId='" + applyUserId + '\'' +
                ", applyUserName='" + applyUserName + '\'' +
                ", applyType='" + applyType + '\'' +
                ", phone='" + phone + '\'' +
                ", zhClazzType='" + zhClazzType + '\'' +
                ", productClass='" + productClass + '\'' +
                ", diffOrderNo='" + diffOrderNo + '\'' +
                ", diffMoney='" + diffMoney + '\'' +
                ", products=" + products +
                '}';
    }
}
