package com.galletix.xianzaikan.ui.detail.utils

import com.galletix.xianzaikan.bean.BaseEntity
import com.galletix.xianzaikan.bean.DanmukuData
import com.galletix.xianzaikan.ui.main.bean.MovieSelectedItemModelMore
import com.galletix.xianzaikan.ui.main.bean.YueYingMovieListData
import com.google.gson.Gson
import com.valratra.library.core.EHttp
import com.valratra.library.core.go
import kotlin.jvm.JvmStatic
import okhttp3.Call

//预约
object AppointmentUtils {

    /**
     * Sends roomId and playlistId by PUT to room/topPlaylist; failed is optional and defaults to
     * null.
     */
    @JvmStatic
    fun addPlayTopData(
        roomId: String,
        playlistId: String,
        success: ((BaseEntity) -> Unit)?,
        failed: ((Call, Exception) -> Unit)? = null
    ) {
        val request =
            EHttp {
                src = "room/topPlaylist"
                type = "PUT"
                data = {

                    "roomId"(roomId)
                    "playlistId"(playlistId)
                }
                header = {

                    "Content-Type" set "application/json"
                    "token" set AppData.token
                    "String serialNumber" set "xcvcccc56656"
                    "requestTime" set DateUtils.getCurrentDate("yyyyMMddhhmmss") + "441"
                }
            }
        request.go<BaseEntity>(success, failed)
    }

    @JvmStatic
    fun deletePayList(
        roomId: String, key: String, success: ((BaseEntity) -> Unit)?,
        failed: ((Call, Exception) -> Unit)? = null
    ) {
        // Deleting sends the same playlist request as adding, with type set to "delete".
        changePlayList(roomId, emptyList(), success, failed, type = "delete", key = key)
    }

    fun changePlayList(
        roomId: String,
        movieList: List<MovieSelectedItemModelMore>,
        success: ((BaseEntity) -> Unit)?,
        failed: ((Call, Exception) -> Unit)? = null,
        type: String = "add", key: String = ""
    ) {
        // With a null second argument, no movieId is put in the request body.
        changePlayListNew(roomId, null, success, failed, type)
    }

    /**
     * 悦影版
     */
    fun changePlayListNew(
        roomId: String,
        movieList: YueYingMovieListData? = null,
        success: ((BaseEntity) -> Unit)?,
        failed: ((Call, Exception) -> Unit)? = null,
        type: String = "add", movieId: String? = null
    ) {
        // The second argument is typed String?, so this call goes to the String overload below
        // rather than back into this one.
        changePlayListNew(roomId, movieId, success, failed, type)
    }
    @JvmStatic
    fun changePlayListNew(
        roomId: String,
        movieId: String? = null,
        success: ((BaseEntity) -> Unit)?,
        failed: ((Call, Exception) -> Unit)? = null,
        type: String = "add"
    ) {
        val request =
            EHttp {
                src = "room/playlist"
                type = "POST"
                // The body always carries roomId and type; movieId is added only when it is
                // neither null nor empty.
                data = {
                    "roomId"(roomId)
                    "type"(type)
                    if (!movieId.isNullOrEmpty()) {
                        "movieId"(movieId!!)
                    }
                }
                header = playlistNewHeader()
            }
        request.go<BaseEntity>(success, failed)
    }

    @JvmStatic
    fun queryPayList(
        roomId: String, success: ((BaseEntity) -> Unit)?,
        failed: ((Call, Exception) -> Unit)? = null
    ) {
        val request =
            EHttp {
                src = "room/playlist"
                type = "GET"
                data = {
                    "roomId"(roomId)
                }
                header = playlistGetHeader()
            }
        request.go<BaseEntity>(success, failed)
    }

    @JvmStatic
    fun updataPlayList(
        roomId: String?,
        movieList: List<MovieSelectedItemModelMore>?,
        success: (BaseEntity) -> Unit,
        failed: (Call, Exception) -> Unit
    ) {
        val request =
            EHttp {
                src = "room/playlist"
                type = "POST"
                // roomId!! throws NullPointerException while the body is built, so a null roomId
                // fails before any request is sent.
                data = {
                    "roomId"(roomId!!)
                    val toJson = Gson().toJson(movieList)
                    "playlist"(toJson)
                }
                header = {
                    "Content-Type" set "application/json"
                }
            }
        request.go<BaseEntity>(success, failed)
    }

    /**
     * 悦影
     */
    @JvmStatic
    fun updataPlayListNew(
        roomId: String?,
        movieList: List<YueYingMovieListData>?,
        success: (BaseEntity) -> Unit,
        failed: (Call, Exception) -> Unit
    ) {
        val request =
            EHttp {
                src = "room/playlist"
                type = "POST"
                // As in updataPlayList, a null roomId throws here, and the list goes out as one
                // JSON string.
                data = {
                    "roomId"(roomId!!)
                    val toJson = Gson().toJson(movieList)
                    "playlist"(toJson)
                }
                header = {
                    "Content-Type" set "application/json"
                }
            }
        request.go<BaseEntity>(success, failed)
    }


    @JvmStatic
    fun bulletComment(
        movieId: String?,
        startTime: String?,
        endTime: String?,
        success: (DanmukuData) -> Unit,
        failed: (Call, Exception) -> Unit
    ) {
        val request =
            EHttp {
                src = "room/bulletComment"
                type = "GET"
                // movieId, start and end must all be non-null; any null throws here.
                data = {
                    "movieId"(movieId!!)
                    "start"(startTime!!)
                    "end"(endTime!!)
                }
                header = {
                    "Content-Type" set "application/json"
                }
            }
        request.go<DanmukuData>(success, failed)
    }

    /**
     * 长传本地播放记录
     */
    fun updataLocalPlayingHistory(movieList: List<MovieSelectedItemModelMore>?) {
    }

}
