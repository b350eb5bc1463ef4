/*
 * Forwards chat-room history messages to the event bus under the tag "update_history_message"; an
 * error, or a null or empty list, posts nothing.
 */
package com.galletix.xianzaikan.ui.detail.activity

import io.rong.imlib.IRongCallback
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message
import org.simple.eventbus.EventBus

class HistoryMessageCallback : IRongCallback.IChatRoomHistoryMessageCallback {
    override fun onError(errorCode: RongIMClient.ErrorCode?) {
    }

    override fun onSuccess(messages: List<Message>?, syncTime: Long) {

        if (messages != null && messages.size > 0) {
            EventBus.getDefault().post(messages, "update_history_message")
        }

    }
}
