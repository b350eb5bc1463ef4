/*
 * Handler that starts a share through jsInterface.toShare when it receives message code 1000,
 * 2000, 3000 or 4000, and ignores any other code. Title, description and actionUrl are fixed when
 * the handler is built. jsInterface.path is read only when the message is handled, so the path set
 * at that moment is the one shared.
 */
package com.galletix.xianzaikan.ui.common

import android.content.Context
import android.os.Handler
import android.os.Message

/**
 * The no-argument Handler constructor binds to the Looper of the creating thread. This handler
 * must therefore be built on a thread that has one, and its messages run there.
 */
class ShareHandler(
    private val jsInterface: DSKWebViewActivity.JsNewInterface,
    private val context: Context,
    private val title: String,
    private val description: String,
    private val actionUrl: String
) : Handler() {
    override fun handleMessage(msg: Message) {
        super.handleMessage(msg)
        when (msg.what) {
            1000 -> {
                jsInterface.toShare(
                    context,
                    jsInterface.path,
                    title,
                    description,
                    actionUrl
                )
            }

            2000 -> {
                jsInterface.toShare(
                    context,
                    jsInterface.path,
                    title,
                    description,
                    actionUrl
                )
            }


            3000 -> {
                if (jsInterface.path.isNotEmpty()) {
                    jsInterface.toShare(
                        context,
                        jsInterface.path,
                        title,
                        description,
                        actionUrl
                    )
                } else {
                    jsInterface.toShare(
                        context,
                        jsInterface.path,
                        title,
                        description,
                        actionUrl
                    )
                }

            }

            4000 -> {
                jsInterface.toShare(
                    context,
                    jsInterface.path,
                    title,
                    description,
                    actionUrl
                )


            }
        }
    }
}
