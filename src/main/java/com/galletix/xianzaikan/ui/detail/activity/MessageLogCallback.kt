/*
 * Handler callback that logs the payload of messages whose what is 200 and ignores all others;
 * returning false always passes each message on to the Handler's own handleMessage.
 */
package com.galletix.xianzaikan.ui.detail.activity

import android.os.Handler
import android.os.Message
import com.cynorel.kotlin.frame.log.Log

object MessageLogCallback : Handler.Callback {
    override fun handleMessage(message: Message): Boolean {
        when (message.what) {
            200 -> {
                Log.d("----${message.obj}")
            }
        }
        return false
    }
}
