/*
 * Wraps an imported Message as a multi-type list item whose item type comes from the message
 * direction.
 */
package com.galletix.xianzaikan.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import io.rong.imlib.model.Message;

/**
 * 功能描述:自定义聊天消息
 */
public class ChatMsg implements MultiItemEntity {
    private Message chatMsg;
    public Message getChatMsg() {
        return chatMsg;
    }
    public void setChatMsg(Message chatMsg) {
        this.chatMsg = chatMsg;
    }
    @Override
    public int getItemType() {
        // A null message yields type 0; otherwise the direction's numeric value is returned as the
        // item type.
        return chatMsg != null ? chatMsg.getMessageDirection().getValue() : 0;
    }
}
