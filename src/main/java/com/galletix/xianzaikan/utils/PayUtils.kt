/*
 * Pays for a movie with 首映币 in two network calls: confirmPayInfo creates an order for the movie
 * id, then payUserBalanceInfo pays that order id. Every outcome, a failed call included, ends as a
 * PayResultEvent posted on the EventBus under the tag "pay_status", with first argument 1 and a
 * PayConfig 首映币 status.
 */
package com.galletix.xianzaikan.utils

import android.content.Context

import com.galletix.xianzaikan.ui.pay.event.PayResultEvent
import com.galletix.xianzaikan.ui.pay.mvp.persenter.confirmPayInfo
import com.galletix.xianzaikan.ui.pay.mvp.persenter.payUserBalanceInfo

import org.simple.eventbus.EventBus

/**
 * 支付utils类
 */
object PayUtils {


    /**
     * Entry point; shouYiPay runs only when the order response has code 0, otherwise the server's
     * msg becomes the failure text.
     */
    fun shouYiPayGetOrderId(context:Context,movieId:Int) {
        confirmPayInfo(movieId.toString(), {
            if (it.code == 0) {
                val orderId: String = it.data.orderId
                shouYiPay(orderId)
            } else {
                EventBus.getDefault().post(PayResultEvent(1,PayConfig.PAY_SHOUYI_STATUS_ERROR,it.msg.toString()), "pay_status")
            }
        }, { call, e ->
            EventBus.getDefault().post(PayResultEvent(1,PayConfig.PAY_SHOUYI_STATUS_ERROR,"创建订单失败"), "pay_status")
        })
    }

    /**
     * 首映币支付方法
     */
    internal fun shouYiPay(orderID: String) {
        payUserBalanceInfo(orderID, {
            if (it.code == 0  && it.data.payState == 1) {
                EventBus.getDefault().post(PayResultEvent(1,PayConfig.PAY_SHOUYI_STATUS_SUCCESS,"支付成功"), "pay_status")
            } else {
                EventBus.getDefault().post(PayResultEvent(1,PayConfig.PAY_SHOUYI_STATUS_ERROR,"支付失败"), "pay_status")
            }
        }, { call, e ->
            EventBus.getDefault().post(PayResultEvent(1,PayConfig.PAY_SHOUYI_STATUS_ERROR,"支付失败"), "pay_status")
        })
    }

}
