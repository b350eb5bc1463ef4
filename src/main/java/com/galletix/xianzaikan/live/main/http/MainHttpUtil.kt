package com.galletix.xianzaikan.live.main.http

import com.galletix.xianzaikan.live.common.http.CommonHttpUtil
import com.galletix.xianzaikan.live.common.http.HttpCallback

/** Requests of the live lists. */
object MainHttpUtil {

    /** Drops the answers still due under tag. */
    @JvmStatic
    fun cancel(tag: String) = CommonHttpUtil.cancel(tag)

    /** The rooms on air, a page at a time; info[0].list lists them. */
    @JvmStatic
    fun getHot(page: Int, callback: HttpCallback) =
        CommonHttpUtil.send("getHot", "Home/getHot", "GET", mapOf("p" to page), callback)

    /** The rooms showing a movie now (the home row); empty when none. */
    @JvmStatic
    fun getHotMovieNow(callback: HttpCallback) =
        CommonHttpUtil.send("getHotMovieNow", "Home/getHotMovieNow", "GET", emptyMap(), callback)

    /** The recorded lives, a page at a time; each info element is a LiveRecordBean. */
    @JvmStatic
    fun getLiveMovieRecord(page: Int, callback: HttpCallback) =
        CommonHttpUtil.send("getLiveMovieRecord", "Livemovie/getLiveMovieRecord", "GET", mapOf("p" to page), callback)

    /** The latest recorded lives (the home row); empty when none. */
    @JvmStatic
    fun getLiveMovieRecordNow(callback: HttpCallback) =
        CommonHttpUtil.send("getLiveMovieRecord", "Livemovie/getLiveMovieRecordNow", "GET", emptyMap(), callback)

    /** The movies an anchor may show, a page at a time; each info element is a MovieListBean. */
    @JvmStatic
    fun getMovieList(stream: String?, page: Int, callback: HttpCallback) =
        CommonHttpUtil.send("Livemovie.getMovieList", "Livemovie/getMovieList", "GET", mapOf("stream" to stream, "p" to page), callback)

    /** The anchor's earnings; info[0] holds votes (can be cashed) and votestotal. */
    @JvmStatic
    fun getProfit(callback: HttpCallback) =
        CommonHttpUtil.send("getProfit", "User/getProfit", "GET", emptyMap(), callback)

    /** Cashes votes of the earnings. */
    @JvmStatic
    fun doCash(votes: String, callback: HttpCallback) =
        CommonHttpUtil.send("doCash", "User/setCash", "POST", mapOf("cashvote" to votes), callback)
}
