package com.galletix.xianzaikan.third.payment.wechat

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 传给微信用的参数
 */
data class PayReqBean(
        val appid: String,
        val partnerid: String,
        val prepayid: String,
        val noncestr: String,
        val timestamp: String,
        @SerializedName("package")
        val packageStr: String,
        val sign: String
) : Serializable
