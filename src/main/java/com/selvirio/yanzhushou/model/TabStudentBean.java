/*
 * Holds one student-tab row as mutable strings: contact data, a view flag, two staff names
 * (clazzUserName and marketUserName) and the class id.
 */
package com.selvirio.yanzhushou.model;

/**
 * 学员 tab 的学员（view 为 "1" 时是直属学员）
 */
public class TabStudentBean {
    private String userId;
    private String name;
    private String phone;
    /**
     * This is held as text, so checks must compare against the string "1" and not an int.
     */
    private String view;
    private String clazzUserName;
    private String marketUserName;
    /**
     * The class id is stored with the row and is not checked against any class list.
     */
    private String clazzId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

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

    public String getView() {
        return view;
    }

    public void setView(String view) {
        this.view = view;
    }

    public String getClazzUserName() {
        return clazzUserName;
    }

    public void setClazzUserName(String clazzUserName) {
        this.clazzUserName = clazzUserName;
    }

    public String getMarketUserName() {
        return marketUserName;
    }

    public void setMarketUserName(String marketUserName) {
        this.marketUserName = marketUserName;
    }

    public String getClazzId() {
        return clazzId;
    }

    public void setClazzId(String clazzId) {
        this.clazzId = clazzId;
    }
}
