package com.galletix.xianzaikan.ui.main.utils

/**
 * 关闭首页banner
 */
val CloseHomeBannerGoCallback: (Float, Long) -> Unit = { _, _ -> }
