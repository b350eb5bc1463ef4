package com.valratra.library.http

import com.valratra.library.delegate.MapDelegate
import java.util.HashMap

/**
 * 类描述：报文头
 */
class HttpHeader(data: HashMap<String, String>) : Map<String, String> by data {

    var data: HashMap<String, String> = data

    /**
     * Inside this scope, "Accept"("text/html") stores the pair in the current data map.
     */
    operator fun String.invoke(value: String) {
        data[this] = value
    }

    /**
     * The same as key(value), for code that holds this object as a plain value: invoke("page", "1").
     */
    @JvmName("invokeKey")
    operator fun invoke(key: String, value: String) {
        data[key] = value
    }

    /**
     * Inside this scope, "token" set value stores the pair in the current data map.
     */
    infix fun String.set(value: String) {
        data[this] = value
    }

    fun putHeader(header: Pair<String, String>) {
        data[header.first] = header.second
    }

    fun currentData(): HashMap<String, String> {
        return data
    }

    fun updateData(data: HashMap<String, String>) {
        this.data = data
    }

    /**
     * These delegates and Map lookups keep the constructor map, so they ignore a map set by
     * updateData.
     */
    var ACCEPT: String by MapDelegate(data, "Accept")
    var PRAGMA: String by MapDelegate(data, "Pragma")
    var PROXY_CONNECTION: String by MapDelegate(data, "Proxy-Connection")
    var USER_AGENT: String by MapDelegate(data, "User-Agent")
    var ACCEPT_ENCODING: String by MapDelegate(data, "accept-encoding")
    var CACHE_CONTROL: String by MapDelegate(data, "Cache-Control")
    var CONTENT_ENCODING: String by MapDelegate(data, "Content-Encoding")
    var CONNECTION: String by MapDelegate(data, "Connection")
    var CONTENT_LENGTH: String by MapDelegate(data, "Content-length")
    var HEADER_TOKEN: String by MapDelegate(data, "token")
}
