/*
 * Supplies an RongIMClient operation callback whose success and error handlers both do nothing, so
 * the outcome is discarded.
 */
package com.galletix.xianzaikan.ui.detail.activity

import io.rong.imlib.RongIMClient

class BrandMovieSendMsgExitCallback : RongIMClient.OperationCallback() {
    override fun onSuccess() {}
    override fun onError(errorCode: RongIMClient.ErrorCode?) {}
}
