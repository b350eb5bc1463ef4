/*
 * Handles the reply to a pay-confirmation request: it closes the loading dialog, then passes the
 * returned order id to jsInterface.shouYiPay or toasts the server message.
 */
package com.galletix.xianzaikan.ui.common

import com.galletix.xianzaikan.ui.pay.mvp.model.bean.ConfirmPayBean
import com.galletix.xianzaikan.utils.LoadingDialogCustom
import com.cynorel.kotlin.frame.ext.toastShow

internal class ConfirmPayCallback(private val jsInterface: OrderWebViewActivity.JsInterface) :
        Function1<ConfirmPayBean?, Unit> {
    override fun invoke(bean: ConfirmPayBean?) {
        LoadingDialogCustom.close()
        // A null bean also takes the toast branch and passes null to toastShow.
        if (bean != null && bean.code == 0) {
            val orderId = bean.data.orderId
            jsInterface.shouYiPay(orderId)
        } else {
            toastShow(bean?.msg?.toString())
        }
    }
}
