/*
 * Serializable holder of three lists of strings, one per watch category, each set and read as a
 * whole through its accessors.
 */
package com.selvirio.yanzhushou.model;

import java.io.Serializable;
import java.util.List;

public class UserWatchInfo implements Serializable {
    /**
     * Nothing keeps the lists disjoint, so the same string may be placed in more than one list. An
     * unset list is null rather than empty.
     */
    private List<String> notWatchUsers;
    private List<String> lessThirtyUsers;
    private List<String> wholeWatchUsers;

    public List<String> getNotWatchUsers() {
        return notWatchUsers;
    }

    public void setNotWatchUsers(List<String> notWatchUsers) {
        this.notWatchUsers = notWatchUsers;
    }

    public List<String> getLessThirtyUsers() {
        return lessThirtyUsers;
    }

    public void setLessThirtyUsers(List<String> lessThirtyUsers) {
        this.lessThirtyUsers = lessThirtyUsers;
    }

    public List<String> getWholeWatchUsers() {
        return wholeWatchUsers;
    }

    public void setWholeWatchUsers(List<String> wholeWatchUsers) {
        this.wholeWatchUsers = wholeWatchUsers;
    }

    @Override
    public String toString() {
        // Each list prints through its own toString, inside brackets.
        return "UserWatchInfo{" +
                "notWatchUsers=" + notWatchUsers +
                ", lessThirtyUsers=" + lessThirtyUsers +
                ", wholeWatchUsers=" + wholeWatchUsers +
                '}';
    }
}
