/*
 * Defines a picker option that pairs an id with the label the picker shows. getPickerViewText
 * returns cardNo, so setCardNo changes the visible text while the id stays fixed after
 * construction.
 */
package com.selvirio.yanzhushou.model;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * 选择器的一项：id 与显示的文字
 */
public class CardBean implements IPickerViewData {
    private String id;
    private String cardNo;

    public CardBean(String id, String cardNo) {
        this.id = id;
        this.cardNo = cardNo;
    }

    public String getId() {
        return id;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    @Override
    public String getPickerViewText() {
        return cardNo;
    }
}
