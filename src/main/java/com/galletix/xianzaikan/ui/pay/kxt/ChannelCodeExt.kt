/*
 * Channel names kept as compile-time string constants, inlined at each use.
 */
package com.galletix.xianzaikan.ui.pay.kxt

/**
 * 渠道，微信，支付宝，余额
 */
const val channel_Wechat = "WX_APP"
const val channel_Alipay = "ALIPAYCASH"
const val channel_BALANCE = "BALANCE"
/**
 * 观影码
 */
const val channel_CODE = "ACTIVATION_CODE"
