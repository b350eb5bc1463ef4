/*
 * Shares a fixed title, description and link through the web interface when a message arrives.
 * Codes 1000, 2000, 3000 and 4000 all make the same toShare call with the interface's path, read
 * at handling time rather than at construction. Any other code does nothing.
 */
package com.galletix.xianzaikan.ui.common

import android.content.Context
import android.os.Handler
import android.os.Message

/**
 * The context, title, description and actionUrl are fixed when the handler is built and reused for
 * every share message.
 */
class ShareHandler(
    private val jni: ZYWebViewActivity.JsNewInterface,
    private val context: Context,
    private val title: String,
    private val description: String,
    private val actionUrl: String) : Handler() {

    override fun handleMessage(msg: Message) {
        super.handleMessage(msg)
        when (msg.what) {
            1000 -> {
                jni.toShare(context, jni.getPath(), title, description, actionUrl)
            }
            2000 -> {
                jni.toShare(context, jni.getPath(), title, description, actionUrl)
            }
            3000 -> {
                if (jni.getPath().length > 0) {
                    jni.toShare(context, jni.getPath(), title, description, actionUrl)
                } else {
                    jni.toShare(context, jni.getPath(), title, description, actionUrl)
                }
            }
            4000 -> {
                jni.toShare(context, jni.getPath(), title, description, actionUrl)
            }
        }
    }
}
