/*
 * Handles the order-id response: it closes the loading dialog first on every response, then passes
 * the order id to shouYiPay on code 0.
 */
package com.galletix.xianzaikan.ui.common

import com.galletix.xianzaikan.ui.pay.mvp.model.bean.ConfirmPayBean
import com.galletix.xianzaikan.utils.LoadingDialogCustom
import com.cynorel.kotlin.frame.ext.toastShow

class ShouYiPayOrderIdCallback(private val jsInterface: DSKWebViewActivity.JsNewInterface) : Function1<ConfirmPayBean?, Unit> {
    override fun invoke(bean: ConfirmPayBean?) {
        LoadingDialogCustom.close()
        if (bean != null && bean.code==0) {
            val orderId = bean.data.orderId
            jsInterface.shouYiPay(orderId)
        }else{
            // A null bean shows nothing, since the safe calls stop at null.
            bean?.msg?.toString()?.toastShow()
        }
    }
}
