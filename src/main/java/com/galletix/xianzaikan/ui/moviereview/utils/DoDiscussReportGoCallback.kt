package com.galletix.xianzaikan.ui.moviereview.utils

/**
 * Description:举报影评进度回调
 */
val DoDiscussReportGoCallback = { progress: Float, current: Long ->

}
