/*
 * Handler that calls jsInterface.toShare with the stored title, description and link for message
 * codes 1000, 2000, 3000 and 4000, and ignores any other code. It reads jsInterface.path when the
 * message is handled, not when the handler is built.
 */
package com.galletix.xianzaikan.ui.common

import android.content.Context
import android.os.Handler
import android.os.Message

class ShareHandler(
    private val jsInterface: YunWebViewActivity.JsInterface,
    private val context: Context,
    private val title: String,
    private val description: String,
    private val actionUrl: String
) : Handler() {
    override fun handleMessage(msg: Message) {
        super.handleMessage(msg)
        when (msg.what) {
            1000,2000->{
                jsInterface.toShare(context, jsInterface.path, title, description, actionUrl)
            }
            3000 -> {
                // Both branches make the same call, so an empty path still reaches toShare.
                if (jsInterface.path.isNotEmpty()) {
                    jsInterface.toShare(context, jsInterface.path, title, description, actionUrl)
                } else {
                    jsInterface.toShare(context, jsInterface.path, title, description, actionUrl)
                }
            }
            4000->{
                jsInterface.toShare(context, jsInterface.path, title, description, actionUrl)
            }
        }

    }
}
