/*
 * Turns share messages into calls to jsInterface.toShare. The context, title, description and
 * actionUrl are fixed at construction, while the path is read from jsInterface.getPath() when the
 * message arrives.
 */
package com.galletix.xianzaikan.ui.common

import android.content.Context
import android.os.Handler
import android.os.Message

class ShareHandler(private val jsInterface: OrderWebViewActivity.JsInterface, private val context: Context, private val title: String, private val description: String, private val actionUrl: String) :
        Handler() {

    override fun handleMessage(msg: Message) {
        super.handleMessage(msg)
        // Codes 1000, 2000, 3000 and 4000 all make the same toShare call, in both branches of
        // 3000. Any other code is ignored.
        when (msg.what) {
            1000 -> jsInterface.toShare(context, jsInterface.getPath(), title, description, actionUrl)
            2000 -> jsInterface.toShare(context, jsInterface.getPath(), title, description, actionUrl)
            3000 -> if (jsInterface.getPath().isNotEmpty()) {
                jsInterface.toShare(context, jsInterface.getPath(), title, description, actionUrl)
            } else {
                jsInterface.toShare(context, jsInterface.getPath(), title, description, actionUrl)
            }
            4000 -> jsInterface.toShare(context, jsInterface.getPath(), title, description, actionUrl)
            else -> {
            }
        }
    }
}
