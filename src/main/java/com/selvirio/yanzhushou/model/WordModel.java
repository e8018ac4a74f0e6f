/*
 * Describes a dictation group as an id, a name and a list of categories, each carrying an id, a
 * name and one EnglishListenRecord. The nested class is public static, so it can be created and
 * named without a WordModel instance, and WordBean holds the same three category fields.
 */
package com.selvirio.yanzhushou.model;

import java.util.List;

/**
 * 英语听写组及其类别
 */
public class WordModel {
    private String id;
    private String name;
    /**
     * This stays null when unset, so iterate only after a null check.
     */
    private List<EnglishListenCategorie> englishListenCategories;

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

    public List<EnglishListenCategorie> getEnglishListenCategories() {
        return englishListenCategories;
    }

    public void setEnglishListenCategories(List<EnglishListenCategorie> englishListenCategories) {
        this.englishListenCategories = englishListenCategories;
    }

    /**
     * Any mapping or lookup by class name must use this exact spelling.
     */
    public static class EnglishListenCategorie {
        private String categoryId;
        private String categoryName;
        private EnglishListenRecord englishListenRecord;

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
}
