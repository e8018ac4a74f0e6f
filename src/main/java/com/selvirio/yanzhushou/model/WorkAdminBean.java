/*
 * Read-only rest-day entry with id, title, date and reason strings. There are no setters, so only
 * reflection fills the fields.
 */
package com.selvirio.yanzhushou.model;

/**
 * 班级休息日
 */
public class WorkAdminBean {
    private String id;
    private String title;
    private String restDate;
    private String restReason;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getRestDate() {
        return restDate;
    }

    public String getRestReason() {
        return restReason;
    }
}
