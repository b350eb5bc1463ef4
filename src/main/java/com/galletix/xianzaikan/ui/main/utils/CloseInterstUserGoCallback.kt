package com.galletix.xianzaikan.ui.main.utils

/**
 * 关闭感兴趣的用户
 */
val CloseInterstUserGoCallback: (Float, Long) -> Unit = { speed, time -> }
