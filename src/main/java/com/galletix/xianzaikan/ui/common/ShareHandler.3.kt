/*
 * Turns message codes into a share call with the title, description and actionUrl fixed at
 * construction; codes 1000, 2000, 3000 and 4000 call toShare alike, reading jsInterface.path when
 * handled, and other codes are ignored.
 */
package com.galletix.xianzaikan.ui.common

import android.content.Context
import android.os.Handler
import android.os.Message

/**
 * The no-argument Handler constructor binds to the constructing thread's Looper.
 */
class ShareHandler(private val jsInterface: PublicWebViewActivity.JsInterface, private val context: Context, private val title: String, private val description: String, private val actionUrl: String) : Handler() {

    override fun handleMessage(msg: Message) {
        super.handleMessage(msg)
        when (msg.what) {
            1000 -> jsInterface.toShare(context, jsInterface.path, title, description, actionUrl)
            2000 -> jsInterface.toShare(context, jsInterface.path, title, description, actionUrl)
            3000 -> if (jsInterface.path.length > 0) {
                jsInterface.toShare(context, jsInterface.path, title, description, actionUrl)
            } else {
                jsInterface.toShare(context, jsInterface.path, title, description, actionUrl)
            }
            4000 -> jsInterface.toShare(context, jsInterface.path, title, description, actionUrl)
        }
    }
}
