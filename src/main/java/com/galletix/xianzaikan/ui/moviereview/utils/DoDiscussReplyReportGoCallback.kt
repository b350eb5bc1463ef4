package com.galletix.xianzaikan.ui.moviereview.utils

/**
 * Description:回应举报回调
 */
val DoDiscussReplyReportGoCallback = { progress: Float, current: Long ->

}
