package com.galletix.xianzaikan.ui.main.utils

import com.valratra.library.core.Params

/**
 * 不在显示电子劵
 */
val CloseUnUseTicketParams: Params.() -> Unit = {}
