/*
 * Singleton OkHttp failure handler, a (Call, Exception) function whose body does nothing.
 */
package com.galletix.xianzaikan.ui.moviereview.adapter

import okhttp3.Call

/*
 * 点赞请求失败时不做处理
 */
internal object MovieReviewAllLikeDiscussCallback : (Call, Exception) -> Unit {
    override fun invoke(call: Call, e: Exception) {

    }
}
