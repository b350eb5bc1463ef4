/*
 * Response handler for the discount-code request. It closes the loading dialog, then toasts the
 * server message on a null bean or a non-zero code. Otherwise it opens the activity's pay popup
 * with the movie, ticket, hall and time values given at construction.
 */
package com.galletix.xianzaikan.ui.common

import com.galletix.xianzaikan.ui.user.bean.DiscountCodeBean
import com.galletix.xianzaikan.utils.LoadingDialogCustom
import com.cynorel.kotlin.frame.ext.toastShow

class DiscountOrderIdCallback(
    private val jsInterface: YunWebViewActivity.JsInterface,
    private val movieId: String,
    private val ticketCode: String,
    private val screeningHallId: String,
    private val time: Long
) : (DiscountCodeBean?) -> Unit {
    override fun invoke(bean: DiscountCodeBean?) {
        LoadingDialogCustom.close()
        if(bean ==null||bean.code!=0){
            toastShow(bean?.msg?.toString())
        }else{
            // Only the bean's code decides whether the popup opens; its data is not read.
            jsInterface.activity.showPayPop(movieId,ticketCode,screeningHallId,time)
        }
    }
}
