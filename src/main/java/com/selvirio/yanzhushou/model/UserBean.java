/*
 * Serializable user record holding a name, a userId and a role code, all mutable strings. The
 * fixed serialVersionUID keeps stored copies readable while the fields stay compatible.
 */
package com.selvirio.yanzhushou.model;

import java.io.Serializable;

public class UserBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String name;
    private String userId;
    /**
     * The role code is a plain string, and no set of roles is enforced here.
     */
    private String roleCode;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getRoleCode() {
        return roleCode;
    }

    public void setRoleCode(String roleCode) {
        this.roleCode = roleCode;
    }
}
