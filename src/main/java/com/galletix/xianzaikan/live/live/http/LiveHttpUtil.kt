package com.galletix.xianzaikan.live.live.http

import com.galletix.xianzaikan.live.common.http.CommonHttpUtil
import com.galletix.xianzaikan.live.common.http.HttpCallback

/** Requests of the live rooms. */
object LiveHttpUtil {

    /** Drops the answers still due under tag. */
    @JvmStatic
    fun cancel(tag: String) = CommonHttpUtil.cancel(tag)

    /** A room by its id; info[0] is the LiveBean. */
    @JvmStatic
    fun getLiveInfo(liveid: String, callback: HttpCallback) =
        CommonHttpUtil.send("getLiveInfo", "Live/getLiveInfo", "GET", mapOf("liveuid" to liveid), callback)

    /** Checks that a room may be entered; info[0] holds its type and type_msg. */
    @JvmStatic
    fun checkLive(liveUid: String?, stream: String?, callback: HttpCallback) =
        CommonHttpUtil.send("checkLive", "Live/checkLive", "GET", mapOf("liveuid" to liveUid, "stream" to stream), callback)

    /** Opens a room for the anchor; info[0] holds its stream and push address. */
    @JvmStatic
    fun createRoom(title: String?, callback: HttpCallback) =
        CommonHttpUtil.send("createRoom", "Live/createRoom", "POST", mapOf("title" to title), callback)

    /** Closes the anchor's room. */
    @JvmStatic
    fun stopLive(stream: String?, callback: HttpCallback) =
        CommonHttpUtil.send("stopLive", "Live/stopRoom", "POST", mapOf("stream" to stream), callback)

    /** The gifts; info[0].giftlist lists them with their animations (swf). */
    @JvmStatic
    fun getGetSwfList(callback: HttpCallback) =
        CommonHttpUtil.send("getGetSwfList", "Live/getGetSwfList", "GET", emptyMap(), callback)

    /** The addresses of a recorded live; info[0].movieUrlList. */
    @JvmStatic
    fun getAliCdnRecord(id: String?, fileId: String?, callback: HttpCallback) =
        CommonHttpUtil.send("getAliCdnRecord", "Live/getAliCdnRecord", "GET", mapOf("id" to id, "fileId" to fileId), callback)

    /** The recorded lives of a user, a page at a time; each info element is a LiveRecordBean. */
    @JvmStatic
    fun getLiveRecord(touid: String?, page: Int, callback: HttpCallback) =
        CommonHttpUtil.send("getLiveRecord", "Live/getLiveRecord", "GET", mapOf("touid" to touid, "p" to page), callback)

    /** The managers of the user's room, a page at a time; each info element is a UserBean. */
    @JvmStatic
    fun getAdminList(page: Int, callback: HttpCallback) =
        CommonHttpUtil.send("getAdminList", "Live/getAdminList", "GET", mapOf("p" to page), callback)

    /** Makes a user a manager of the user's room, or takes it back if they are one. */
    @JvmStatic
    fun setAdmin(touid: String?, callback: HttpCallback) =
        CommonHttpUtil.send("setAdmin", "Live/setAdmin", "POST", mapOf("touid" to touid), callback)

    /** Sets the movies (ids joined by commas) a room will show. */
    @JvmStatic
    fun createLiveMovie(stream: String?, movieIds: String?, callback: HttpCallback) =
        CommonHttpUtil.send("createLiveMovie", "Livemovie/createLiveMovie", "POST", mapOf("stream" to stream, "movieids" to movieIds), callback)

    @JvmStatic
    fun playMovie(stream: String?, movieId: String?, callback: HttpCallback) =
        CommonHttpUtil.send("playMovie", "Livemovie/playMovie", "POST", mapOf("stream" to stream, "movieid" to movieId), callback)

    @JvmStatic
    fun endMovie(stream: String?, movieId: String?, callback: HttpCallback) =
        CommonHttpUtil.send("endMovie", "Livemovie/endMovie", "POST", mapOf("stream" to stream, "movieid" to movieId), callback)

    /** Asks the backend to mix the link-mic streams as the JSON parameters say. */
    @JvmStatic
    fun linkMicTxMixStream(mixParams: String?) =
        CommonHttpUtil.send("linkMicTxMixStream", "Linkmic/mergeVideoStream", "POST", mapOf("mergeparams" to mixParams), object : HttpCallback() {
            override fun onSuccess(code: Int, msg: String?, info: Array<out String>?) {}
        })
}
