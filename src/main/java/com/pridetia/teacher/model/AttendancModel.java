/*
 * Models an attendance sheet as a tree. The outer model carries an id, an openCourse value and
 * three book fields, and holds a list of groups. Each group holds a list of categories, and each
 * category points to one AttendanceRecordDetailVo with the participation and remark for that slot.
 * Groups and categories are non-static inner classes, so each one is tied to an outer
 * AttendancModel instance, and serializing one also writes that outer model. All values are
 * Strings, set through setters that run no checks.
 */
package com.pridetia.teacher.model;

import java.io.Serializable;
import java.util.List;

public class AttendancModel implements Serializable {

    private String id;
    private String openCourse;
    private String baseBook;
    private String strengthenBook;
    private String sprintBook;
    /**
     * Any AttendanceGroup fits here, including one created from a different AttendancModel. Such a
     * group keeps referring to the model it was created from, not to this one.
     */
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

    /**
     * Stores the given list reference. Null and an empty list are both accepted, and toString then
     * prints null or [].
     */
    public void setAttendanceGroups(List<AttendanceGroup> attendanceGroups) {
        this.attendanceGroups = attendanceGroups;
    }

    @Override
    public String toString() {
        // The groups print through AttendanceGroup.toString, so the whole tree comes out as one
        // string.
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
     * Non-static inner class, so an instance can only be made through an existing AttendancModel,
     * as outer.new AttendanceGroup(). Each instance keeps a hidden reference to that outer object.
     * It implements Serializable so that it can travel with its enclosing model.
     */
    public class AttendanceGroup implements Serializable {

        private String groupId;
        private String groupName;
        /**
         * Each category here must likewise be created through an AttendancModel instance, as
         * outer.new AttendanceCategorie().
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
            // Categories print through the list's toString. AttendanceCategorie declares no
            // toString, so each one shows as its class name and hash code rather than its fields.
            return "AttendanceGroup{" +
                    "groupId='" + groupId + '\'' +
                    ", groupName='" + groupName + '\'' +
                    ", attendanceCategories=" + attendanceCategories +
                    '}';
        }
    }

    /**
     * Same inner-class rule as AttendanceGroup: creating one needs an enclosing AttendancModel
     * instance. It implements Serializable as well.
     */
    public class AttendanceCategorie implements Serializable {

        private String categoryId;
        private String categoryName;
        /**
         * Kept as free text; no time format is parsed or enforced here.
         */
        private String attendanceTime;
        /**
         * Holds one detail object per category, by reference. The detail class is Serializable, so
         * it is written out along with the category.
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
