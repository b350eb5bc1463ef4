package com.galletix.xianzaikan.live.common.http

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONArray
import com.galletix.xianzaikan.app.CommonAppConfig
import com.galletix.xianzaikan.live.common.interfaces.CommonCallback
import com.valratra.library.core.EHttp

/**
 * Requests of the live module, sent through the app's HTTP library with the live account (uid
 * and token) added. Each answer {"code","msg","data"} reaches its HttpCallback on the main
 * thread, unless its tag was cancelled first.
 */
object CommonHttpUtil {

    private val pending = HashMap<String, MutableSet<HttpCallback>>()

    /** The live service's settings; the callback gets the data object as JSON text. */
    @JvmStatic
    fun getConfig(callback: CommonCallback<String>?) {
        send("getConfig", "Home/getConfig", "GET", emptyMap(), object : HttpCallback() {
            override fun onSuccess(code: Int, msg: String?, info: Array<out String>) {
                if (code == 0 && info.isNotEmpty()) callback?.callback(info[0])
            }
        })
    }

    /** The movie list of a live room. */
    @JvmStatic
    fun getLiveMovieList(stream: String?, callback: HttpCallback) =
        send("getLiveMovieList", "Livemovie/getLiveMovieList", "GET", mapOf("stream" to stream), callback)

    /** Sends src with params (null values left out) and hands the answer to callback. */
    @JvmStatic
    fun send(tag: String, src: String, method: String, params: Map<String, Any?>, callback: HttpCallback) {
        synchronized(pending) { pending.getOrPut(tag) { HashSet() }.add(callback) }
        val config = CommonAppConfig.getInstance()
        val values = HashMap<String, String>()
        values["uid"] = config.uid
        config.token?.let { values["token"] = it }
        for ((key, value) in params) if (value != null) values[key] = "$value"
        EHttp {
            this.src = src
            type = method
            data = { this.data.putAll(values) }
        }.go<String>({ body ->
            if (taken(tag, callback)) {
                val answer = try { JSON.parseObject(body) } catch (e: Exception) { null }
                if (answer == null) callback.onError()
                else callback.onSuccess(answer.getIntValue("code"), answer.getString("msg") ?: "", info(answer.get("data")))
            }
        }, { _, _ -> if (taken(tag, callback)) callback.onError() })
    }

    /** Drops the answers still due to the requests sent under tag. */
    @JvmStatic
    fun cancel(tag: String) {
        synchronized(pending) { pending.remove(tag) }
    }

    private fun taken(tag: String, callback: HttpCallback): Boolean =
        synchronized(pending) { pending[tag]?.remove(callback) ?: false }

    private fun info(data: Any?): Array<String> = when (data) {
        null -> arrayOf()
        is JSONArray -> Array(data.size) { i -> data[i]?.let { if (it is String) it else JSON.toJSONString(it) } ?: "" }
        is String -> arrayOf(data)
        else -> arrayOf(JSON.toJSONString(data))
    }
}
