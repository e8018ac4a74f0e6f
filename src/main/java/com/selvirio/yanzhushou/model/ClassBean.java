/*
 * Picker option whose label is name. Neither field has a setter, so both are filled by reflection
 * and stay null until then.
 */
package com.selvirio.yanzhushou.model;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * 班主任的班级（换班时选择）
 */
public class ClassBean implements IPickerViewData {
    private String clazzId;
    private String name;

    /**
     * 班级id（换班接口的 clazzId）
     */
    public String getUserId() {
        return clazzId;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }
}
