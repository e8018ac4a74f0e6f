/*
 * Describes a test group as an id and a name plus a list of categories, each pairing a category
 * name with one TestScore that holds a score id and a result string. The nested types are public
 * static, so other classes such as AchievementBean can name them without a model instance.
 */
package com.selvirio.yanzhushou.model;

import java.util.List;

/**
 * 测试组及其各类别成绩
 */
public class AchievementModel {
    private String id;
    private String name;
    /**
     * This field and its nested class share the name testCategories, and the list stays null until
     * it is set.
     */
    private List<testCategories> testCategories;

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

    public List<testCategories> getTestCategories() {
        return testCategories;
    }

    public void setTestCategories(List<testCategories> testCategories) {
        this.testCategories = testCategories;
    }

    /**
     * The lower-case class name is used by that exact spelling in the list type above.
     */
    public static class testCategories {
        private String categoryName;
        private TestScore testScore;

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public TestScore getTestScore() {
            return testScore;
        }

        public void setTestScore(TestScore testScore) {
            this.testScore = testScore;
        }
    }

    public static class TestScore {
        private String id;
        /**
         * The result is kept as a string, so no numeric parsing or range check happens here.
         */
        private String testResult;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTestResult() {
            return testResult;
        }

        public void setTestResult(String testResult) {
            this.testResult = testResult;
        }
    }
}
