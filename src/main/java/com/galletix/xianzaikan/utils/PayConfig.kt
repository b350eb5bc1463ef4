/*
 * Holds the shared integer codes for payment types and for the 首映币 payment status that PayUtils
 * posts in its result events.
 */
package com.galletix.xianzaikan.utils

/**
 * 支付配置
 */
class PayConfig {

    companion object {
        //首映币支付类型
        const val PAY_TYPE_SHOUYI = 1

        //微信支付类型
        const val PAY_TYPE_WEIXIN = 2

        //支付宝支付类型
        const val PAY_TYPE_ALI = 3

        //首映币支付成功状态
        const val PAY_SHOUYI_STATUS_SUCCESS = 0

        //首映币支付失败状态
        const val PAY_SHOUYI_STATUS_ERROR = 1
    }


}
