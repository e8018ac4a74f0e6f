/*
 * Models a three-level attendance tree: the top object carries an id, openCourse and three book
 * strings and owns a list of AttendanceGroup; each group lists AttendanceCategorie entries, and
 * each entry points to one AttendanceRecordDetailVo. Both nested types are non-static inner
 * classes, so each instance is tied to an enclosing AttendancModel, and serializing one also
 * serializes that enclosing object.
 */
package com.selvirio.yanzhushou.model;

import java.io.Serializable;
import java.util.List;

public class AttendancModel implements Serializable {
    private String id;
    private String openCourse;
    private String baseBook;
    private String strengthenBook;
    private String sprintBook;
    private List<AttendanceGroup> attendanceGroups;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOpenCourse() {
        return openCourse;
    }

    public void setOpenCourse(String openCourse) {
        this.openCourse = openCourse;
    }

    public String getBaseBook() {
        return baseBook;
    }

    public void setBaseBook(String baseBook) {
        this.baseBook = baseBook;
    }

    public String getStrengthenBook() {
        return strengthenBook;
    }

    public void setStrengthenBook(String strengthenBook) {
        this.strengthenBook = strengthenBook;
    }

    public String getSprintBook() {
        return sprintBook;
    }

    public void setSprintBook(String sprintBook) {
        this.sprintBook = sprintBook;
    }

    public List<AttendanceGroup> getAttendanceGroups() {
        return attendanceGroups;
    }

    public void setAttendanceGroups(List<AttendanceGroup> attendanceGroups) {
        this.attendanceGroups = attendanceGroups;
    }

    @Override
    public String toString() {
        return "AttendancModel{" +
                "id='" + id + '\'' +
                ", openCourse='" + openCourse + '\'' +
                ", baseBook='" + baseBook + '\'' +
                ", strengthenBook='" + strengthenBook + '\'' +
                ", sprintBook='" + sprintBook + '\'' +
                ", attendanceGroups=" + attendanceGroups +
                '}';
    }

    /**
     * Being a non-static inner class, an instance can only be made through an existing
     * AttendancModel, as in model.new AttendanceGroup(), and it keeps a hidden reference to that
     * model.
     */
    public class AttendanceGroup implements Serializable {
        private String groupId;
        private String groupName;
        /**
         * The setter stores the given list by reference, so a caller's later edits to it are
         * visible here.
         */
        private List<AttendanceCategorie> attendanceCategories;

        public String getGroupId() {
            return groupId;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public String getGroupName() {
            return groupName;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        public List<AttendanceCategorie> getAttendanceCategories() {
            return attendanceCategories;
        }

        public void setAttendanceCategories(List<AttendanceCategorie> attendanceCategories) {
            this.attendanceCategories = attendanceCategories;
        }

        @Override
        public String toString() {
            // Categories print through the list's toString, and since AttendanceCategorie defines
            // no toString, each entry appears as its class name and a hash code rather than its
            // field values.
            return "AttendanceGroup{" +
                    "groupId='" + groupId + '\'' +
                    ", groupName='" + groupName + '\'' +
                    ", attendanceCategories=" + attendanceCategories +
                    '}';
        }
    }

    /**
     * Also a non-static inner class, with the same construction and serialization tie to an
     * enclosing AttendancModel as AttendanceGroup; unlike a group, it holds at most one record
     * detail rather than a list.
     */
    public class AttendanceCategorie implements Serializable {
        private String categoryId;
        private String categoryName;
        /**
         * A plain string; nothing here parses it or checks its format.
         */
        private String attendanceTime;
        /**
         * Null until set; serializing a category also serializes this detail object.
         */
        private AttendanceRecordDetailVo attendanceRecordDetailVo;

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

        public String getAttendanceTime() {
            return attendanceTime;
        }

        public void setAttendanceTime(String attendanceTime) {
            this.attendanceTime = attendanceTime;
        }

        public AttendanceRecordDetailVo getAttendanceRecordDetailVo() {
            return attendanceRecordDetailVo;
        }

        public void setAttendanceRecordDetailVo(AttendanceRecordDetailVo attendanceRecordDetailVo) {
            this.attendanceRecordDetailVo = attendanceRecordDetailVo;
        }
    }
}
