/*
 * Handles a payment check: code 0 with payState 1 toasts the success string and runs the page's
 * completePay() script, and any other result toasts the server message.
 */
package com.galletix.xianzaikan.ui.common

import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.ui.pay.mvp.model.bean.PayCheckBean
import com.cynorel.kotlin.frame.ext.toastShow

class ShouYiPayCheckCallback(private val jni: ZYWebViewActivity.JsNewInterface) : Function1<PayCheckBean, Unit> {
    override fun invoke(it: PayCheckBean) {
        if (it.code == 0 && it.data.payState == 1) {
            jni.mContext.getString(R.string.pay_success).toastShow()
            jni.webViewNew.loadUrl("javascript:completePay()")
        } else {
            it.msg.toastShow()
        }
    }
}
