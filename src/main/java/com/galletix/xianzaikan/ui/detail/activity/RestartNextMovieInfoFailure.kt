/*
 * Empty OkHttp failure handler that drops failures without logging or feedback.
 */
package com.galletix.xianzaikan.ui.detail.activity

import okhttp3.Call

object RestartNextMovieInfoFailure : Function2<Call, Exception, Unit> {
    override fun invoke(call: Call, throwable: Exception) {

    }
}// 下一个播放影片异常
