/*
 * Handler callback that only logs the message object when the message's what equals 200.
 */
package com.galletix.xianzaikan.ui.detail.activity

import android.os.Handler
import android.os.Message
import com.cynorel.kotlin.frame.log.Log

object MessageHandlerCallback : Handler.Callback {

    override fun handleMessage(message: Message): Boolean {
        if (message.what == 200) {
            Log.d("----" + message.obj)
        }
        // Returning false means the callback never consumes a message, so the Handler's own
        // handleMessage still runs for every message.
        return false
    }
}
