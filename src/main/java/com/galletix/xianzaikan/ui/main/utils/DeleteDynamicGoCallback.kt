package com.galletix.xianzaikan.ui.main.utils

/**
 * 删除动态
 */
val DeleteDynamicGoCallback: (Float, Long) -> Unit = { e, time -> }
