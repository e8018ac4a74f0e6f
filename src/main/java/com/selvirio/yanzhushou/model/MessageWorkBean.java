/*
 * Groups three lists of MessageWorkModel under separate fields, one per attendance outcome as the
 * field comments state, so a caller reads each outcome with its own getter.
 */
package com.selvirio.yanzhushou.model;

import java.io.Serializable;
import java.util.List;

public class MessageWorkBean implements Serializable {
    private List<MessageWorkModel> absenteeism;  //当日未签到学员
    private List<MessageWorkModel> late;  //当日迟到签到学员
    private List<MessageWorkModel> leave;  //请假学员

    public List<MessageWorkModel> getAbsenteeism() {
        return absenteeism;
    }

    /**
     * The list is stored by reference, not copied, so later changes to the caller's list show here
     * and the getter hands back that same list. An unset list is null, not empty.
     */
    public void setAbsenteeism(List<MessageWorkModel> absenteeism) {
        this.absenteeism = absenteeism;
    }

    public List<MessageWorkModel> getLate() {
        return late;
    }

    public void setLate(List<MessageWorkModel> late) {
        this.late = late;
    }

    public List<MessageWorkModel> getLeave() {
        return leave;
    }

    public void setLeave(List<MessageWorkModel> leave) {
        this.leave = leave;
    }

    @Override
    public String toString() {
        return "MessageWorkBean{" +
                "absenteeism=" + absenteeism +
                ", late=" + late +
                ", leave=" + leave +
                '}';
    }
}
