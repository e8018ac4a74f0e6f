package com.selvirio.yanzhushou.model;

/**
 * EventBus 刷新列表事件
 */
public class AnyEventType {
}
