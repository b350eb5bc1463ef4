package com.galletix.xianzaikan.ui.main.utils

import com.valratra.library.http.HttpHeader

/**
 * 创建支付订单
 */
val CreatePayOrderHeader: HttpHeader.() -> Unit = {
    invoke("cache-Control", "no-cache")
}
