package com.valratra.library.core

import com.valratra.library.http.HttpHeader
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

/**
 * 类描述：网络库的全局设置
 *
 * EClient { } fills one of these; init() installs its base address and headers as the library's
 * defaults (every request without a base address of its own goes there, and carries the headers
 * it did not set itself) and returns the client that requests use.
 */
class EasyClient {

    companion object {
        @Volatile
        private var installed: OkHttpClient? = null

        @Volatile
        internal var globalBaseUrl: String = ""

        private val headers = HashMap<String, String>()

        /** The client installed by init() or initDefaultClient(), built on first use otherwise. */
        @JvmStatic
        fun getDefaultClient(): OkHttpClient {
            return installed ?: synchronized(this) {
                installed ?: buildClient().also { installed = it }
            }
        }

        internal fun globalHeaders(): Map<String, String> = synchronized(headers) { HashMap(headers) }

        private fun buildClient(): OkHttpClient = OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS)
                .build()
    }

    /** The base address every request is sent under. */
    var baseUrl: String? = null

    /** The headers every request carries; an empty value is not sent. */
    val head = HttpHeader(HashMap())

    fun header(block: HttpHeader.() -> Unit) {
        head.block()
    }

    fun init(): OkHttpClient {
        val client = getDefaultClient()
        baseUrl?.let { globalBaseUrl = it }
        synchronized(headers) {
            headers.clear()
            for ((key, value) in head.currentData()) {
                if (value.isNotEmpty()) headers[key] = value
            }
        }
        return client
    }

    fun initDefaultClient(client: OkHttpClient) {
        installed = client
    }
}
