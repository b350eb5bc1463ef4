/*
 * Operation callback that logs its progress value, truncated to an integer, on success; errors are
 * ignored.
 */
package com.galletix.xianzaikan.ui.detail.fragment

import com.cynorel.kotlin.frame.log.Log
import io.rong.imlib.RongIMClient

class  SendTimerCallback(private val ownerTimer : Float): RongIMClient.OperationCallback(){
    override fun onSuccess() {
        Log.d("kv上报进度"+ ownerTimer.toInt())
    }

    override fun onError(errorCode: RongIMClient.ErrorCode?) {

    }

}
