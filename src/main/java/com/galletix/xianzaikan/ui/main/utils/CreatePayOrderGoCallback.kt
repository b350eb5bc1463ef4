package com.galletix.xianzaikan.ui.main.utils

/**
 * 创建支付订单
 */
val CreatePayOrderGoCallback: (Float, Long) -> Unit = { e, time -> }
