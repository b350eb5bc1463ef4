/*
 * Holds one gift order's gift, amount and order ids together with the pay channels offered for it.
 */
package com.galletix.xianzaikan.bean

import com.galletix.xianzaikan.ui.pay.mvp.model.bean.MoviePayChannel

import java.util.ArrayList

data class OrderGiftData(
        val giftId: Int,
        val orderAmount: Int,
        val giftName: String,
        val giftImg: String,
        val orderId: Int,
        val profitAmount: Int,
        val moviePayChannels: ArrayList<MoviePayChannel>// 支付渠道
)
