/*
 * RongIMClient operation callback whose success and error handlers both do nothing.
 */
package com.galletix.xianzaikan.ui.detail.fragment

import io.rong.imlib.RongIMClient

class OnFinishOperationCallback : RongIMClient.OperationCallback() {
    override fun onSuccess() {

    }

    override fun onError(errorCode: RongIMClient.ErrorCode?) {

    }
}
