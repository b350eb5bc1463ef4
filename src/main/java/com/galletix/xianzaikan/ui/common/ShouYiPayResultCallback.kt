/*
 * Handles a pay-status check. A non-zero code, or a payState other than 1, toasts the server
 * message. A payState of 1 toasts the success string and runs completePay() in the web view.
 */
package com.galletix.xianzaikan.ui.common

import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.ui.pay.mvp.model.bean.PayCheckBean
import com.cynorel.kotlin.frame.ext.toastShow

class ShouYiPayResultCallback(
    private val jsInterface: YunWebViewActivity.JsInterface
) : (PayCheckBean) -> Unit {
    override fun invoke(info: PayCheckBean) {
        when {
            info.code != 0 -> toastShow(info.msg)
            info.data.payState == 1 -> {
                toastShow(jsInterface.mContext.getString(R.string.pay_success))
                // The javascript: URL runs completePay in the loaded page, which must define that
                // function.
                jsInterface.webViewNew.loadUrl("javascript:completePay()")
            }
            else -> toastShow(info.msg)
        }
    }
}
