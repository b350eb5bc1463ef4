/*
 * One order's payment state and movie details; it implements Serializable, so instances can go
 * through Java serialization.
 */
package com.galletix.xianzaikan.ui.order.mvp.model.bean

import java.io.Serializable

data class OrderChildBean(
        val createTime: String,
        val orderNo: String,
        val orderId: String,
        val payStatus: Int,  //支付状态
        val payStatusDescription: String,
        val movieName: String,
        val movieImageUrl: String,
        val star: String,
        val movieLength: Int,
        val movieTypes: String,
        val orderAmount: Int,
        val payTime: String,
        val expriateTime: String,
        val payType: String,
        val movieStatus: Int,   //影片状态
        val movieId: String,
        val tvTypeStr: String,  //点播类型
        val tvId: String ) : Serializable
