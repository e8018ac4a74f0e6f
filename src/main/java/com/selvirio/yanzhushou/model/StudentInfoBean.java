package com.selvirio.yanzhushou.model;

import java.io.Serializable;

/**
 * 学员档案
 */
public class StudentInfoBean implements Serializable {
    private String userId;
    private String name;
    private String phone;

    public String getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }
}
