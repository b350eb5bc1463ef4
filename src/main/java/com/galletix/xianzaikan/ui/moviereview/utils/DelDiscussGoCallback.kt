package com.galletix.xianzaikan.ui.moviereview.utils

/**
 * Description:删除影评进度回调
 */
val DelDiscussGoCallback = { progress: Float, current: Long ->

}
