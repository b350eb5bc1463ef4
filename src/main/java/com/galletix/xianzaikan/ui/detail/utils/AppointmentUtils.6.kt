package com.galletix.xianzaikan.ui.detail.utils

import com.galletix.xianzaikan.app.UserInfoConst
import com.galletix.xianzaikan.bean.MovieProgressBase
import com.valratra.library.core.EHttp
import okhttp3.Call
import kotlin.jvm.JvmStatic

object AppointmentUtils {

    /**
     * 保存或获取到进度
     */
    @JvmStatic
    fun saveSRprogress(roomId: String?, movieId: String?, role: String, progress: String,
            success: (MovieProgressBase?) -> Unit, failed: (Call, Exception) -> Unit) {
        EHttp {
            src = "appointmentMovie/progressCaches"
            type = "GET"
            // roomId and movieId accept null, but the !! here throws NullPointerException for a
            // null value, so callers must pass both.
            data = {
                "roomId"(roomId!!)
                "movieId"(movieId!!)
                "progress"(progress)
                "role"(role)
                "userId"(UserInfoConst.userID)
            }
            // The request is sent with the current UserInfoConst.TOKEN under HEADER_TOKEN.
            header = {
                putHeader(HEADER_TOKEN to UserInfoConst.TOKEN)
            }
        }.go<MovieProgressBase>(success, failed)
    }

    /**
     * 保存观影记录的进度
     */
    @JvmStatic
    fun saveWatchProgress(roomId: String?, movieId: String?, progress: String,
            success: (MovieProgressBase?) -> Unit, failed: (Call, Exception) -> Unit) {
        EHttp {
            src = "room/save/history"
            type = "GET"
            // Takes the same parameters as saveSRprogress except role, which is not sent; a null
            // roomId or movieId throws here too.
            data = {
                "roomId"(roomId!!)
                "movieId"(movieId!!)
                "progress"(progress)
                "userId"(UserInfoConst.userID)
            }
            header = {
                putHeader(HEADER_TOKEN to UserInfoConst.TOKEN)
            }
        }.go<MovieProgressBase>(success, failed)
    }
}
