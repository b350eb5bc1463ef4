/*
 * Carries a WeChat reply's error code and message; errcode 0 means success.
 */
package com.galletix.xianzaikan.third.wechat

data class WeChatErrorBean(
        val errcode: Int,
        val errmsg: String
) {}
