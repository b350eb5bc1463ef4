/*
 * Empty OkHttp failure handler that ignores both the call and the exception.
 */
package com.galletix.xianzaikan.ui.detail.activity

import okhttp3.Call

object RestartGetCurMovieInfoFailure : Function2<Call, Exception, Unit> {
    override fun invoke(call: Call, throwable: Exception) {

    }
}// 获取当前播放影片信息异常
