/*
 * Rong IM operation callback whose success and error handlers are both empty, so every outcome is
 * ignored.
 */
package com.galletix.xianzaikan.ui.detail.activity

import io.rong.imlib.RongIMClient

internal class SaveProgressOperationCallback : RongIMClient.OperationCallback() {
    override fun onSuccess() {

    }

    override fun onError(errorCode: RongIMClient.ErrorCode) {}
}
