/*
 * Holds three read-only lists of names. Each list stays null when the source leaves it out, so
 * check it before iterating.
 */
package com.selvirio.yanzhushou.model;

import java.util.List;

/**
 * 某日某时段的考勤详情：旷课、迟到、请假的学生姓名
 */
public class WorkRecor {
    private List<String> absenteeism;
    private List<String> late;
    private List<String> leave;

    public List<String> getAbsenteeism() {
        return absenteeism;
    }

    public List<String> getLate() {
        return late;
    }

    public List<String> getLeave() {
        return leave;
    }
}
