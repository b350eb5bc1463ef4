package com.galletix.xianzaikan.ui.moviereview.utils

/**
 * Description:删除回应进度回调
 */
val DelDiscussReplyGoCallback = { progress: Float, current: Long ->

}
