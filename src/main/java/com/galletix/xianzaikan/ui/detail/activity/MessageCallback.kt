/*
 * Handler callback that logs the object of any message whose what is 200, then returns false so
 * the handler still runs its own handleMessage.
 */
package com.galletix.xianzaikan.ui.detail.activity

import android.os.Handler
import android.os.Message

import com.cynorel.kotlin.frame.log.Log

internal object MessageCallback: Handler.Callback {
    override fun handleMessage(msg: Message): Boolean {
        when(msg.what) {
            200 -> {
                   Log.d("----" + msg.obj)

            }
        }

        return false
    }
}
