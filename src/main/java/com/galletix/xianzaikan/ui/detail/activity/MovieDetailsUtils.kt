package com.galletix.xianzaikan.ui.detail.activity

import com.galletix.xianzaikan.bean.CheckRequestInfo
import com.galletix.xianzaikan.bean.ClosekRequestInfo
import com.galletix.xianzaikan.ui.user.bean.UserInfo
import com.valratra.library.core.EHttp
import com.valratra.library.core.go
import okhttp3.Call

/**
 * Requests of the movie detail screen and of the IM login: each sends one request and hands the
 * parsed answer on.
 */
object MovieDetailsUtils {

    /** The Rong IM token and live id of the logged-in user. */
    fun getIMToken(success: (UserInfo) -> Unit, error: (Call, Exception) -> Unit) =
        EHttp { src = "my/imToken"; type = "GET"; header = { "cache-Control"("no-cache") } }.go(success, error)

    /** Whether the screen offers to apply for the movie (showApplyStatus 1). */
    fun checkRequest(movieId: String, success: (CheckRequestInfo) -> Unit, failed: (Call, Exception) -> Unit) =
        EHttp { src = "movie/checkApply"; type = "GET"; data = { "movieId"(movieId) }; header = { "cache-Control"("no-cache") } }.go(success, failed)

    fun closeRequestLayout(success: (ClosekRequestInfo) -> Unit, failed: (Call, Exception) -> Unit) =
        EHttp { src = "movie/closeApply"; type = "POST"; header = { "cache-Control"("no-cache") } }.go(success, failed)
}
