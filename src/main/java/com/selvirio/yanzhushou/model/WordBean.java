/*
 * Puts a WordModel group's id and name and one category's id, name and EnglishListenRecord into a
 * single row, with type saying which kind the row is. That lets one flat list hold groups and
 * categories together.
 */
package com.selvirio.yanzhushou.model;

import java.io.Serializable;

/**
 * 英语听写列表的一行：type 1 组名，2 类别及其记录
 */
public class WordBean implements Serializable {
    /**
     * No check ties type to which fields are filled, so callers must read type first.
     */
    private int type;
    private String id;
    private String name;
    private String categoryId;
    private String categoryName;
    /**
     * Serializing a row also serializes this record, so a non-null EnglishListenRecord that is not
     * Serializable makes writing fail.
     */
    private EnglishListenRecord englishListenRecord;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public EnglishListenRecord getEnglishListenRecord() {
        return englishListenRecord;
    }

    public void setEnglishListenRecord(EnglishListenRecord englishListenRecord) {
        this.englishListenRecord = englishListenRecord;
    }
}
