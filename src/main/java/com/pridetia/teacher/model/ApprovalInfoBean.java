/*
 * Carries the details of one course application: the applicant, settlement and offline payment
 * terms, class type, promotion and stay terms, contract and receipt attachment ids, the assigned
 * teacher, course category, order number and a list of course products. Every value except
 * products is a String, so amounts such as outMoney keep whatever text the caller set, and nothing
 * parses or checks them. Fields are filled only through setters and read back through getters, and
 * toString lists all eighteen of them.
 */
package com.pridetia.teacher.model;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding, removing
 * or retyping a field changes that value, and instances serialized earlier no longer read back.
 */
public class ApprovalInfoBean implements Serializable {

    /**
     * 报名ID
     */
    private String applyId;

    /**
     * 姓名
     */
    private String name;

    /**
     * 电话
     */
    private String phone;

    /**
     * 结算模式
     */
    private String settleType;

    /**
     * 线下结算方式
     */
    private String outMoneyWay;

    /**
     * 咨询班型
     */
    private String zhClazzType;

    /**
     * 班课优惠
     */
    private String coursePromotion;

    /**
     * 留级条件
     */
    private String stayCondition;

    /**
     * 合同
     */
    private String contractAttachmentId;

    /**
     * 收据
     */
    private String receiptAttachmentId;

    /**
     * 备注
     */
    private String remark;

    /**
     * 线下购买课程产品
     */
    private List<CourseBean> products;

    /**
     * 线下收费金额
     */
    private String outMoney;
    /**
     * 老师id
     */
    private String clazzUserId;
    /**
     * 老师姓名
     */
    private String clazzUserName;
    /**
     * 课程类别
     */
    private String productClass;
    /**
     * 订单编号
     */
    private String orderNo;
    /**
     * 分班老师名称
     */
    private String addClazz;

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

    public String getSettleType() {
        return settleType;
    }

    public void setSettleType(String settleType) {
        this.settleType = settleType;
    }

    public String getOutMoneyWay() {
        return outMoneyWay;
    }

    public void setOutMoneyWay(String outMoneyWay) {
        this.outMoneyWay = outMoneyWay;
    }

    public String getZhClazzType() {
        return zhClazzType;
    }

    public void setZhClazzType(String zhClazzType) {
        this.zhClazzType = zhClazzType;
    }

    public String getCoursePromotion() {
        return coursePromotion;
    }

    public void setCoursePromotion(String coursePromotion) {
        this.coursePromotion = coursePromotion;
    }

    public String getStayCondition() {
        return stayCondition;
    }

    public void setStayCondition(String stayCondition) {
        this.stayCondition = stayCondition;
    }

    public String getContractAttachmentId() {
        return contractAttachmentId;
    }

    public void setContractAttachmentId(String contractAttachmentId) {
        this.contractAttachmentId = contractAttachmentId;
    }

    public String getReceiptAttachmentId() {
        return receiptAttachmentId;
    }

    public void setReceiptAttachmentId(String receiptAttachmentId) {
        this.receiptAttachmentId = receiptAttachmentId;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that adds or removes items changes
     * this bean's products. The result is null if the list was never set.
     */
    public List<CourseBean> getProducts() {
        return products;
    }

    /**
     * Keeps the caller's list reference as given. Null is accepted, and toString then prints
     * products=null.
     */
    public void setProducts(List<CourseBean> products) {
        this.products = products;
    }

    public String getOutMoney() {
        return outMoney;
    }

    /**
     * Stored as text without parsing, so a value such as 1,200.00 or an empty string is kept
     * exactly as given. Any arithmetic must parse it first.
     */
    public void setOutMoney(String outMoney) {
        this.outMoney = outMoney;
    }

    public String getClazzUserId() {
        return clazzUserId;
    }

    /**
     * The teacher id and clazzUserName have separate setters, and nothing keeps the two in step
     * when only one of them changes.
     */
    public void setClazzUserId(String clazzUserId) {
        this.clazzUserId = clazzUserId;
    }

    public String getProductClass() {
        return productClass;
    }

    public void setProductClass(String productClass) {
        this.productClass = productClass;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getClazzUserName() {
        return clazzUserName;
    }

    public void setClazzUserName(String clazzUserName) {
        this.clazzUserName = clazzUserName;
    }

    public String getAddClazz() {
        return addClazz;
    }

    public void setAddClazz(String addClazz) {
        this.addClazz = addClazz;
    }

    public String getApplyId() {
        return applyId;
    }

    public void setApplyId(String applyId) {
        this.applyId = applyId;
    }

    @Override
    public String toString() {
        // Builds one line in declaration order. products prints through the list's own toString,
        // so each product appears through its own toString. name and phone are written out in full
        // wherever this string ends up.
        return "ApprovalInfoBean{" +
                "applyId='" + applyId + '\'' +
                ", name='" + name + '\'' +
                ", phone='" + phone + '\'' +
                ", settleType='" + settleType + '\'' +
                ", outMoneyWay='" + outMoneyWay + '\'' +
                ", zhClazzType='" + zhClazzType + '\'' +
                ", coursePromotion='" + coursePromotion + '\'' +
                ", stayCondition='" + stayCondition + '\'' +
                ", contractAttachmentId='" + contractAttachmentId + '\'' +
                ", receiptAttachmentId='" + receiptAttachmentId + '\'' +
                ", remark='" + remark + '\'' +
                ", products=" + products +
                ", outMoney='" + outMoney + '\'' +
                ", clazzUserId='" + clazzUserId + '\'' +
                ", clazzUserName='" + clazzUserName + '\'' +
                ", productClass='" + productClass + '\'' +
                ", orderNo='" + orderNo + '\'' +
                ", addClazz='" + addClazz + '\'' +
                '}';
    }
}
