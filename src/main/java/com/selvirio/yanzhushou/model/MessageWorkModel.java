/*
 * Each object carries a name, a phone and a row type. phone has no setter, so only
 * reflection-based mapping fills it.
 */
package com.selvirio.yanzhushou.model;

import java.io.Serializable;

/**
 * 考勤异常学员；type 1 为分组标题，0 为学员
 */
public class MessageWorkModel implements Serializable {
    private String name;
    private String phone;
    /**
     * Any value other than the two described ones is kept without a check.
     */
    private int type;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
