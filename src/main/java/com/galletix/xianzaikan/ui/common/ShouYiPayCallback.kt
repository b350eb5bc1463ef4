/*
 * Checks a payment-status reply. Only code 0 together with payState 1 counts as paid; that case
 * toasts the success string and calls the page's completePay() JavaScript function.
 */
package com.galletix.xianzaikan.ui.common

import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.ui.pay.mvp.model.bean.PayCheckBean
import com.cynorel.kotlin.frame.ext.toastShow

internal class ShouYiPayCallback(private val jsInterface: OrderWebViewActivity.JsInterface) :
        Function1<PayCheckBean, Unit> {
    override fun invoke(payCheck: PayCheckBean) {
        // Any other result, even code 0 with another payState, toasts the server message.
        if (payCheck.code == 0 && payCheck.data.payState == 1) {
            val hint = jsInterface.mContext.getString(R.string.pay_success)
            toastShow(hint)
            jsInterface.webViewNew.loadUrl("javascript:completePay()")
        } else {
            toastShow(payCheck.msg)
        }
    }
}
