/*
 * Serializable course item holding an id, a title and a check flag.
 */
package com.selvirio.yanzhushou.model;

import java.io.Serializable;

/**
 * 课程（产品）
 */
public class CourseBean implements Serializable {
    /**
     * A fixed version id keeps serialized instances readable as long as the field set stays
     * compatible.
     */
    private static final long serialVersionUID = 1L;

    private String id;
    private String productTitle;
    /**
     * This flag defaults to false and plays no part in identity, because removeSame judges
     * duplicates by id alone.
     */
    private boolean check;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProductTitle() {
        return productTitle;
    }

    public void setProductTitle(String productTitle) {
        this.productTitle = productTitle;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
