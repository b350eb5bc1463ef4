/*
 * Sends a GET to movie/movieTrailerDetail for one trailer id, passing a TrailerDetailsInfo to
 * success, or the call and exception to failed.
 */
package com.galletix.xianzaikan.ui.detail.utils

import com.galletix.xianzaikan.bean.TrailerDetailsInfo
import com.valratra.library.core.EHttp
import com.valratra.library.core.go

import okhttp3.Call

/**
 * 获取预告片详情
 */
object TrailerDetailsUtils {

    @JvmStatic
    fun requestTraulerInfo(trailerId: String, success: (TrailerDetailsInfo) -> Unit
                           , failed: (Call, Exception) -> Unit) {
        EHttp {
            this.src = "movie/movieTrailerDetail"
            this.type = "GET"
            this.data = {
                "trailerId"(trailerId)
            }
            // The no-cache header requires caches to revalidate with the server before reusing a
            // stored trailer response.
            this.header = {
                "cache-Control"("no-cache")
            }
        }.go(success, failed)
    }
}
