package com.galletix.xianzaikan.ui.main.utils

/**
 * 不在显示电子劵
 */
val CloseUnUseTicketGoCallback: (Float, Long) -> Unit = { speed, time -> }
