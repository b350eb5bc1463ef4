/*
 * Turns the result messages that HomeMainContentFragment posts into a share through the
 * JsInterface, using the title, description and link given at construction. Handler() with no
 * Looper binds to the creating thread's looper, so it must be built on a looper thread.
 */
package com.galletix.xianzaikan.ui.home

import android.content.Context
import android.os.Handler
import android.os.Message

/**
 * 根据消息类型执行分享
 */
class ShareHandler(private val ji: HomeMainContentFragment.JsInterface, private val context: Context, private val title: String, private val description: String, private val actionUrl: String) : Handler() {
    override fun handleMessage(msg: Message) {
        super.handleMessage(msg)
        // Each of the four handled codes calls toShare with ji.path as it is when the message
        // arrives; any other code does nothing.
        when (msg.what) {
            HomeMainContentFragment.MESSAGE_SAVE_NULL -> ji.toShare(this.context, ji.path, this.title, this.description, this.actionUrl)
            HomeMainContentFragment.MESSAGE_SAVE_ERROR -> ji.toShare(this.context, ji.path, this.title, this.description, this.actionUrl)
            HomeMainContentFragment.MESSAGE_SAVE_OK -> if (ji.path.isNotEmpty()) {
                ji.toShare(this.context,  ji.path, this.title, this.description, this.actionUrl)
            } else {
                ji.toShare(this.context,  ji.path, this.title, this.description, this.actionUrl)
            }
            HomeMainContentFragment.MESSAGE_LOAD_ERROR -> ji.toShare(this.context,  ji.path, this.title, this.description, this.actionUrl)
        }
    }
}
