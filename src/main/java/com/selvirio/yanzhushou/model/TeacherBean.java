package com.selvirio.yanzhushou.model;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * 班主任（选择器的一项）
 */
public class TeacherBean implements IPickerViewData {
    private String userId;
    private String name;

    @Override
    public String getPickerViewText() {
        return name;
    }

    public String getUserId() {
        return userId;
    }
}
