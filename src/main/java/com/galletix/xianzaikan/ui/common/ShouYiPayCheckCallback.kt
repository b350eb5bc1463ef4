/*
 * Handles a payment status check: only code 0 with payState 1 counts as paid, which shows a
 * success toast and calls the page's completePay(). Anything else toasts msg.
 */
package com.galletix.xianzaikan.ui.common

import com.galletix.xianzaikan.ui.pay.mvp.model.bean.PayCheckBean
import com.cynorel.kotlin.frame.ext.toastShow

class ShouYiPayCheckCallback(private val jsInterface: DSKWebViewActivity.JsNewInterface) : Function1<PayCheckBean, Unit> {
    override fun invoke(it: PayCheckBean) {
        if (it.code==0 && it.data.payState==1) {
            "支付成功".toastShow()
            jsInterface.webViewNew.loadUrl("javascript:completePay()")
        }else{
            it.msg.toastShow()
        }
    }
}
