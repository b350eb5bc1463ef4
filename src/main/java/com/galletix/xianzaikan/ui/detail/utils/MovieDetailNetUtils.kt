/*
 * Each function fills an EHttp builder with a server path, an HTTP method, query data and a header
 * block, then go(success, failed) sends it, and the function returns whatever go returns. The
 * functions keep no state, so they may be called in any order. Numbers such as the page index and
 * page size go out as decimal strings.
 */
package com.galletix.xianzaikan.ui.detail.utils

import com.galletix.xianzaikan.bean.BaseBean
import com.galletix.xianzaikan.bean.DetailsInfo
import com.galletix.xianzaikan.bean.MovieVideoListBean
import com.galletix.xianzaikan.ui.detail.bean.GalleryBean
import com.galletix.xianzaikan.ui.detail.bean.MovieKnowledgeBean
import com.galletix.xianzaikan.ui.user.bean.UserInfo
import com.valratra.library.core.EHttp
import com.valratra.library.core.go
import okhttp3.Call

/**
 * Requests of the movie detail screens: each sends one request and hands the parsed answer on.
 */
object MovieDetailNetUtils {

    /**
     * Full detail and previewed detail both answer with DetailsInfoBean but differ in path and in
     * header, taken here from the MovieInfoHeader object rather than the inline no-cache block
     * most other requests use.
     */
    fun requestMovieInfo(movieId: String, success: (DetailsInfoBean) -> Unit, failed: (Call, Exception) -> Unit) =
        EHttp { src = "movie/movieDetail"; type = "GET"; data = { "movieId"(movieId) }; header = MovieInfoHeader }.go(success, failed)

    fun requestMoviePreviewedInfo(movieId: String, success: (DetailsInfoBean) -> Unit, failed: (Call, Exception) -> Unit) =
        EHttp { src = "movie/moviePreviewedDetail"; type = "GET"; data = { "movieId"(movieId) }; header = MoviePreviewedInfoHeader }.go(success, failed)

    fun getMovieVideoList(movieId: String, success: (MovieVideoListBean) -> Unit, failed: (Call, Exception) -> Unit) =
        EHttp { src = "movie/movieVideoList"; type = "GET"; data = { "movieId"(movieId) }; header = MovieVideoListHeader }.go(success, failed)

    /**
     * pageIndex and pageSize are sent as given, with no check on their range.
     */
    fun requestGallery(movieId: String, pageIndex: Int, pageSize: Int, success: (GalleryBean) -> Unit, failed: (Call, Exception) -> Unit) =
        EHttp {
            src = "movie/moviePosterList"; type = "GET"
            data = { "movieId"(movieId); "pageIndex"("$pageIndex"); "pageSize"("$pageSize") }
            // The no-cache header asks any cache on the way to check with the server rather than
            // answer from a stored copy.
            header = { "cache-Control"("no-cache") }
        }.go(success, failed)

    /**
     * The vote is the only POST here; its answer is read as UserInfo.
     */
    fun voteMovie(movieId: String, success: (UserInfo) -> Unit, failed: (Call, Exception) -> Unit) =
        EHttp { src = "movie/vote"; type = "POST"; data = { "movieId"(movieId) }; header = { "cache-Control"("no-cache") } }.go(success, failed)

    /** The film's cold-knowledge notes, each tied to a second of the film. */
    fun getKnowledgeList(movieId: String, success: (MovieKnowledgeBean) -> Unit, failed: (Call, Exception) -> Unit) =
        EHttp { src = "movie/knowledgeList"; type = "GET"; data = { "movieId"(movieId) }; header = { "cache-Control"("no-cache") } }.go(success, failed)

    /** Saves where the player of the movie's room stands, in seconds. */
    fun saveMovieProgress(roomId: Long, progress: Int, success: (BaseBean) -> Unit, failed: (Call, Exception) -> Unit) =
        EHttp { src = "room/save/history"; type = "GET"; data = { "roomId"("$roomId"); "progress"("$progress") }; header = { "cache-Control"("no-cache") } }.go(success, failed)
}

/** Answer of the movie detail requests. */
data class DetailsInfoBean(val code: Int, val msg: String, val data: DetailsInfo)
