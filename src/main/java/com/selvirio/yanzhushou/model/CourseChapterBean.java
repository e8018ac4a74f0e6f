/*
 * Represents one course chapter as an id, a name and a list of VideoBean entries, each behind a
 * plain getter and setter.
 */
package com.selvirio.yanzhushou.model;

import java.io.Serializable;
import java.util.List;

public class CourseChapterBean implements Serializable {
    private String courseChapterId;
    private String courseChapterName;
    private List<VideoBean> videos;

    public String getCourseChapterId() {
        return courseChapterId;
    }

    public void setCourseChapterId(String courseChapterId) {
        this.courseChapterId = courseChapterId;
    }

    public String getCourseChapterName() {
        return courseChapterName;
    }

    public void setCourseChapterName(String courseChapterName) {
        this.courseChapterName = courseChapterName;
    }

    public List<VideoBean> getVideos() {
        return videos;
    }

    /**
     * Stores the given list as it is, so null and empty are both possible, and a caller's later
     * edits to the list show through getVideos.
     */
    public void setVideos(List<VideoBean> videos) {
        this.videos = videos;
    }

    @Override
    public String toString() {
        return "CourseChapterBean{" +
                "courseChapterId='" + courseChapterId + '\'' +
                ", courseChapterName='" + courseChapterName + '\'' +
                ", videos=" + videos +
                '}';
    }
}
