/*
 * Rong IM operation callback that ignores success and every error code.
 */
package com.galletix.xianzaikan.ui.detail.activity

import io.rong.imlib.RongIMClient

internal class SendMsgExitCallback : RongIMClient.OperationCallback() {
    override fun onSuccess() {
    }

    override fun onError(errorCode: RongIMClient.ErrorCode) {

    }
}
