/*
 * RongIMClient callback for a timer message send. On success it logs the reported value; errors
 * are ignored.
 */
package com.galletix.xianzaikan.ui.detail.fragment

import com.cynorel.kotlin.frame.log.Log

import io.rong.imlib.RongIMClient

/**
 * 融云发送时长消息回调
 */
class SendTimerCallback(private val ownerTimer: Float) :
    RongIMClient.OperationCallback() {
    override fun onSuccess() {
        // toInt truncates, so 12.9f logs as 12.
        Log.d("kv上报进度" + ownerTimer.toInt())
    }

    override fun onError(errorCode: RongIMClient.ErrorCode?) {}
}
