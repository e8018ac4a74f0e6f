/*
 * Subclass of CardBean that adds no state, so its id and label behave the same.
 */
package com.selvirio.yanzhushou.model;

/**
 * 直航班班型（选择器的一项）：id 与显示的文字, as CardBean
 */
public class FightCardBean extends CardBean {

    public FightCardBean(String id, String cardNo) {
        super(id, cardNo);
    }
}
