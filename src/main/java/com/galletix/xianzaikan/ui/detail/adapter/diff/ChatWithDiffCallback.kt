/*
 * Tells DiffUtil how to compare chat messages. Two entries are the same item when their messageIds
 * match. They count as unchanged when object name, direction and sent status all match, so a
 * change in sent status rebinds the row. The change payload is the default one.
 */
package com.galletix.xianzaikan.ui.detail.adapter.diff

import androidx.recyclerview.widget.DiffUtil

import com.galletix.xianzaikan.bean.ChatMsg

class ChatWithDiffCallback : DiffUtil.ItemCallback<ChatMsg>() {
    override fun areItemsTheSame(oldItem: ChatMsg, newItem: ChatMsg): Boolean {
        return oldItem.chatMsg.messageId == newItem.chatMsg.messageId
    }

    override fun areContentsTheSame(oldItem: ChatMsg, newItem: ChatMsg): Boolean {
        return (oldItem.chatMsg.objectName == newItem.chatMsg.objectName
                && oldItem.chatMsg.messageDirection.value == newItem.chatMsg.messageDirection.value
                && oldItem.chatMsg.sentStatus.value == newItem.chatMsg.sentStatus.value)
    }

    override fun getChangePayload(oldItem: ChatMsg, newItem: ChatMsg): Any? {
        return super.getChangePayload(oldItem, newItem)
    }

}
