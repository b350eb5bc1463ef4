/*
 * Error callback for the review request that drops failures without any user feedback.
 */
package com.galletix.xianzaikan.ui.detail.activity

import okhttp3.Call

/**
 * 忽略创建影评请求的错误
 */
object IgnoreMovieReviewError : (Call, Exception) -> Unit {
    override fun invoke(call: Call, exception: Exception) {

    }
}
