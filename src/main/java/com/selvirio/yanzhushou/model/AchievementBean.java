/*
 * Holds one row of a flat list, where the int type tells which kind of row it is, and a score row
 * reuses the nested AchievementModel.TestScore type.
 */
package com.selvirio.yanzhushou.model;

/**
 * 成绩列表的一行：type 是组名行或成绩行（各列表的取值见其 adapter）
 */
public class AchievementBean {
    private int type;
    private String id;
    private String name;
    /**
     * This is the same nested type that AchievementModel's categories carry, so a row can hold a
     * category's score object directly.
     */
    private AchievementModel.TestScore testResult;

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

    public AchievementModel.TestScore getTestResult() {
        return testResult;
    }

    public void setTestResult(AchievementModel.TestScore testResult) {
        this.testResult = testResult;
    }
}
