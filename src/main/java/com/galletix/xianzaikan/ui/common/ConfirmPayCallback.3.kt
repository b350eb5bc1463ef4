/*
 * Finishes a confirm-pay request by closing the loading dialog, then paying the returned order id
 * on code 0 or toasting the message otherwise.
 */
package com.galletix.xianzaikan.ui.common

import com.galletix.xianzaikan.ui.pay.mvp.model.bean.ConfirmPayBean
import com.galletix.xianzaikan.utils.LoadingDialogCustom
import com.cynorel.kotlin.frame.ext.toastShow

class ConfirmPayCallback(private val jni: ZYWebViewActivity.JsNewInterface) : Function1<ConfirmPayBean?, Unit> {
    override fun invoke(it: ConfirmPayBean?) {
        LoadingDialogCustom.close()
        if (it != null && it.code == 0) {
            jni.shouYiPay(it.data.orderId)
        } else {
            it?.msg.toString().toastShow()
        }
    }
}
