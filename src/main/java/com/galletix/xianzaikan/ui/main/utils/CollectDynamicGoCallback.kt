package com.galletix.xianzaikan.ui.main.utils

/**
 * 收藏、点赞资讯
 */
val CollectDynamicGoCallback: (Float, Long) -> Unit = { e, time -> }
