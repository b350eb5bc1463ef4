package com.galletix.xianzaikan.ui.main.utils

import com.valratra.library.core.Params

/**
 * 红包雨介绍-已点击关闭
 */
val ClosePacketTipsParams: Params.() -> Unit = {}
