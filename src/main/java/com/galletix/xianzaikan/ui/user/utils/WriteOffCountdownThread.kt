/*
 * Serves as one step of a once-per-second countdown posted to a Handler. Each run decrements the
 * shared counter. At 0 it sends message 2000; otherwise it sends 1000 and reposts itself after
 * 1000 ms.
 */
package com.galletix.xianzaikan.ui.user.utils

import android.os.Handler
import kotlin.jvm.internal.Ref

class WriteOffCountdownThread(private val countNum: Ref.IntRef,private val countHandler: Ref.ObjectRef<Handler>) : Thread() {
    override fun run() {
        super.run()
        // Starting at 60, the first run leaves 59 and sends 1000, and the sixtieth run reaches 0
        // and sends 2000.
        countNum.element--
        //倒计时结束，通知Handler
        if (countNum.element == 0) {
            countHandler.element!!.sendEmptyMessage(2000)
        } else {
            //向Handler发一个空消息
            countHandler.element!!.sendEmptyMessage(1000)
            //1000毫秒后再次执行
            countHandler.element!!.postDelayed(this, 1000)
        }
    }
}
