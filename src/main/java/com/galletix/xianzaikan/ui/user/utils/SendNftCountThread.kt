/*
 * One-second countdown step. Each run decrements the shared counter and sends a message to the
 * shared handler: 2000 when the counter reaches zero, otherwise 1000, after which it re-posts
 * itself one second later.
 */
package com.galletix.xianzaikan.ui.user.utils

import android.os.Handler
import kotlin.jvm.internal.Ref

class SendNftCountThread(
    private val countNum: Ref.IntRef,
    private val countHandler: Ref.ObjectRef<Handler?>
) : Thread() {
    override fun run() {
        super.run()
        countNum.element--
        val time = countNum.element
        // Starting from 60, the first run leaves 59, which is displayed as "59s", and the sixtieth
        // run reaches 0 and ends the chain.
        if (countNum.element == 0) {
            countHandler.element!!.sendEmptyMessage(2000)
        } else {
            countHandler.element!!.sendEmptyMessage(1000)
            countHandler.element!!.postDelayed(this, 1000)
        }
    }
}
