package com.galletix.xianzaikan.ui.moviereview.utils

/**
 * Description:更多影评举报进度回调
 */
val DoMoreDiscussReportGoCallback = { progress: Float, current: Long ->

}
