/*
 * xUtils table mapping for message rows. msgId is the primary key and is supplied by the caller
 * because autoGen is false, so one message id maps to one row.
 */
package com.selvirio.yanzhushou.model;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * 消息；存入本地数据库即为已读
 */
@Table(name = "message")
public class MessageModel {

    @Column(name = "msgId", isId = true, autoGen = false)
    private String msgId;
    @Column(name = "content")
    private String content;

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
