/*
 * Handles a confirm-pay response by closing the loading dialog, then either toasting the server
 * message or passing the returned order id to the web bridge's payment step.
 */
package com.galletix.xianzaikan.ui.common

import com.galletix.xianzaikan.ui.pay.mvp.model.bean.ConfirmPayBean
import com.galletix.xianzaikan.utils.LoadingDialogCustom
import com.cynorel.kotlin.frame.ext.toastShow

class ConfirmPayCallback(
    private val jsInterface: YunWebViewActivity.JsInterface
) : (ConfirmPayBean?) -> Unit {
    override fun invoke(bean: ConfirmPayBean?) {
        LoadingDialogCustom.close()
        // A null bean toasts the text "null", since calling toString on a null msg yields that
        // string.
        if(bean ==null||bean.code!=0){
            toastShow(bean?.msg.toString())
        }else{
            val orderId = bean.data!!.orderId
            jsInterface.shouYiPay(orderId)
        }
    }
}
