/*
 * Serializable per-product entry in a student's course record: an id and title, two course hour
 * strings, an update duration, a seen duration and a product seen duration. StudentCourseModel
 * carries a list of these.
 */
package com.selvirio.yanzhushou.model;

import java.io.Serializable;

public class StudentCourseBean implements Serializable {

    private String productId;
    private String productTitle;
    private String updatedCourseHour;
    private String courseHour;
    /**
     * updateDuration and seenDurationProduct are long and default to 0. seenDuration and the
     * course hour fields are strings that default to null, so code combining them must parse the
     * strings first.
     */
    private long updateDuration;
    /**
     * This is a String here but a long in StudentCourseModel, so moving a value between the two
     * needs an explicit conversion. Long.parseLong, for example, throws NumberFormatException on
     * null or non-numeric text.
     */
    private String seenDuration;
    private String productType;
    private long seenDurationProduct;

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductTitle() {
        return productTitle;
    }

    public void setProductTitle(String productTitle) {
        this.productTitle = productTitle;
    }

    public String getUpdatedCourseHour() {
        return updatedCourseHour;
    }

    public void setUpdatedCourseHour(String updatedCourseHour) {
        this.updatedCourseHour = updatedCourseHour;
    }

    public String getCourseHour() {
        return courseHour;
    }

    public void setCourseHour(String courseHour) {
        this.courseHour = courseHour;
    }

    public long getUpdateDuration() {
        return updateDuration;
    }

    public void setUpdateDuration(long updateDuration) {
        this.updateDuration = updateDuration;
    }

    public String getSeenDuration() {
        return seenDuration;
    }

    public void setSeenDuration(String seenDuration) {
        this.seenDuration = seenDuration;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public long getSeenDurationProduct() {
        return seenDurationProduct;
    }

    public void setSeenDurationProduct(long seenDurationProduct) {
        this.seenDurationProduct = seenDurationProduct;
    }

    @Override
    public String toString() {
        // Even the long fields are quoted, so an unset updateDuration prints as
        // updateDuration='0'.
        return "StudentCourseBean{" +
                "productId='" + productId + '\'' +
                ", productTitle='" + productTitle + '\'' +
                ", updatedCourseHour='" + updatedCourseHour + '\'' +
                ", courseHour='" + courseHour + '\'' +
                ", updateDuration='" + updateDuration + '\'' +
                ", seenDuration='" + seenDuration + '\'' +
                ", productType='" + productType + '\'' +
                ", seenDurationProduct='" + seenDurationProduct + '\'' +
                '}';
    }
}
