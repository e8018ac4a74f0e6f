/*
 * Picker option that shows name. The empty constructor leaves both fields null for reflective
 * filling.
 */
package com.selvirio.yanzhushou.model;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * 老师（也用作考勤时段：name 为显示名，userId 为时段代码）
 */
public class TeacherBean implements IPickerViewData {
    private String name;
    private String userId;

    public TeacherBean() {
    }

    /**
     * The order is name first, then userId, so swapping them would show the id in the picker.
     */
    public TeacherBean(String name, String userId) {
        this.name = name;
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public String getUserId() {
        return userId;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }
}
