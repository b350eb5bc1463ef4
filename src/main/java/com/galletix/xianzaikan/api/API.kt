package com.galletix.xianzaikan.api

/**
 * 接口地址（相对后台地址）
 */
object API {

    /** 认证状态信息 */
    const val URL_AUTH_STATE_DATA = "my/authState"
}
