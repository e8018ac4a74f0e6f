/*
 * Gathers the full contents of an approval form: name and phone, settleType, outMoney and
 * outMoneyWay, two attachment ids, a remark, the product list, an order number, the assigned clazz
 * user and several clazz and product settings. ApprovalBean exposes it through getApplyDetail.
 * Setters assign without checks, so any field may be null, empty or in whatever format the caller
 * supplied, and toString reports all eighteen fields.
 */
package com.selvirio.yanzhushou.model;

import java.io.Serializable;
import java.util.List;

/**
 * Serializing an instance also writes the products list, so each CourseBean in it must be
 * serializable at that moment.
 */
public class ApprovalInfoBean implements Serializable {
    private String name;
    private String phone;
    private String settleType;
    private String outMoneyWay;
    private String zhClazzType;
    private String coursePromotion;
    private String stayCondition;
    /**
     * Only the id string is held; the attachment itself is not part of this object.
     */
    private String contractAttachmentId;
    private String receiptAttachmentId;
    private String remark;
    private List<CourseBean> products;
    /**
     * A string like the other amounts in these models; nothing here parses it or relates it to
     * outMoneyWay.
     */
    private String outMoney;
    /**
     * clazzUserId and clazzUserName are set separately and nothing keeps them consistent, so
     * updating one without the other leaves a mismatched pair.
     */
    private String clazzUserId;
    private String clazzUserName;
    private String productClass;
    private String orderNo;
    private String addClazz;
    private String applyId;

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

    public List<CourseBean> getProducts() {
        return products;
    }

    /**
     * Stores the caller's list itself, not a copy, so later edits to that list show through
     * getProducts.
     */
    public void setProducts(List<CourseBean> products) {
        this.products = products;
    }

    public String getOutMoney() {
        return outMoney;
    }

    public void setOutMoney(String outMoney) {
        this.outMoney = outMoney;
    }

    public String getClazzUserId() {
        return clazzUserId;
    }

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
        // applyId is printed first although it is declared last, so the printed order does not
        // follow field order.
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
