package com.galletix.xianzaikan.ui.moviereview.utils

/**
 * Description:设置回应内容/进度回调
 */
val AddDiscussReplyGoCallback = { progress: Float, current: Long ->

}
