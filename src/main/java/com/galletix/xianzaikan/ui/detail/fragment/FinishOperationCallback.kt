/*
 * RongIMClient operation callback whose success and error handlers take no action.
 */
package com.galletix.xianzaikan.ui.detail.fragment

import io.rong.imlib.RongIMClient

class FinishOperationCallback : RongIMClient.OperationCallback(){
    override fun onSuccess() {

    }
    override fun onError(errorCode: RongIMClient.ErrorCode?) {
    }

}
