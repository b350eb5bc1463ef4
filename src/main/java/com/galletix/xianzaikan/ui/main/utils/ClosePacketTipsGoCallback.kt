package com.galletix.xianzaikan.ui.main.utils

/**
 * 红包雨介绍-已点击关闭
 */
val ClosePacketTipsGoCallback: (Float, Long) -> Unit = { e, time -> }
