package com.valratra.library.core

import com.google.gson.reflect.TypeToken
import com.valratra.library.delegate.LambdaDelegate
import com.valratra.library.http.HttpFile
import com.valratra.library.http.HttpHeader
import com.valratra.library.parser.JsonParser
import com.valratra.library.parser.Parser
import com.valratra.library.service.RequestManager
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/**
 * 类描述：一次网络请求的描述
 *
 * A request is its path ([src], or a full [url]), its [type], its parameters ([data]) and its
 * headers ([header]). [go] sends it over OkHttp and hands the parsed answer to success on the
 * main thread.
 */
class EasyHttp {

    /** Path under the base address, e.g. "start/getAdInfo". */
    @JvmField
    var src: String = ""

    /** A full address. When set it wins over baseUrl + src. */
    var url: String = ""

    /** Base address of this request only; null takes the one installed by EClient. */
    @JvmField
    var baseUrl: String? = null

    /** "GET", "POST", "PUT" or "DELETE". */
    @JvmField
    var type: String? = null

    val params = Params()

    val head = HttpHeader(HashMap())

    /** Assigning a block runs it at once on [params]. */
    @set:JvmName("assignData")
    var data: Params.() -> Unit by LambdaDelegate(params)

    /** Assigning a block runs it at once on [head]. */
    @set:JvmName("assignHeader")
    var header: HttpHeader.() -> Unit by LambdaDelegate(head)

    /** A JSON body. When set, POST, PUT and DELETE send it instead of a form. */
    var json: String? = null

    var parser: Parser? = null

    /** Null takes the library's default client. */
    @JvmField
    var client: OkHttpClient? = null

    private val downloadInfo = Download()

    fun getClient(): OkHttpClient? = client

    fun setSrc(src: String) {
        this.src = src
    }

    fun setType(type: String) {
        this.type = type
    }

    fun setBaseUrl(baseUrl: String) {
        this.baseUrl = baseUrl
    }

    fun setData(block: Params.() -> Unit) {
        data = block
    }

    fun setHeader(block: HttpHeader.() -> Unit) {
        header = block
    }

    fun setDownload(block: Download.() -> Unit) {
        downloadInfo.block()
    }

    /**
     * The address the request goes to: [url] when set, a [src] that is already a full address,
     * else the base address joined with [src]. GET parameters are added when it is sent.
     */
    fun initUrl(): String {
        if (url.isNotEmpty()) return url
        if (src.startsWith("http://") || src.startsWith("https://")) return src
        val base = baseUrl ?: EasyClient.globalBaseUrl
        if (src.isEmpty()) return base
        return base.trimEnd('/') + "/" + src.trimStart('/')
    }

    /** A request without a type is a GET. */
    fun initType() {
        type = (type ?: "GET").uppercase()
    }

    /** Adds the library's default headers (the token among them) that this request did not set. */
    fun initHeader() {
        val current = head.currentData()
        for ((key, value) in EasyClient.globalHeaders()) {
            if (!current.containsKey(key)) current[key] = value
        }
    }

    /**
     * Sends the request as its type and body say. The answer is parsed by [parser] and handed to
     * success on the main thread; a failure reaches failed there.
     */
    @PublishedApi
    internal fun <T> send(success: (T) -> Unit, failed: (Call, Exception) -> Unit, progress: (Float, Long) -> Unit) {
        val url = initUrl()
        initType()
        initHeader()
        val method = type!!
        if (method == "GET") {
            RequestManager.goGet(client, url, head, params.data, parser, success, failed, progress)
        } else if (json != null) {
            RequestManager.goJson(client, url, head, method, json!!, parser, success, failed, progress)
        } else if (method == "POST" && params.type == Params.LIST_FILE) {
            RequestManager.goFile(client, url, head, params.data, params.files.data, parser, success, failed, progress)
        } else if (method == "POST" && params.type == Params.SINGLE_FILE) {
            val files = HashMap<String, HttpFile>()
            files[""] = HttpFile(Files.FILE_TYPE_FILE, arrayListOf(params.files.DEFAULT!!))
            RequestManager.goFile(client, url, head, params.data, files, parser, success, failed, progress)
        } else {
            RequestManager.goForm(client, url, head, method, params.data, parser, success, failed, progress)
        }
    }

    /**
     * Sends the request and hands the answer, parsed as T, to success on the main thread (a
     * failure to failed; either may be null). Without a parser of its own the request takes
     * RequestManager.parser, else a JsonParser for T.
     */
    inline fun <reified T> go(noinline success: ((T) -> Unit)?, noinline failed: ((Call, Exception) -> Unit)?) {
        if (parser == null) {
            parser = RequestManager.parser
                    ?: JsonParser<T>(object : TypeToken<T>() {}.type, T::class.java.name)
        }
        send<T>({ success?.invoke(it) }, { call, e -> failed?.invoke(call, e) }) { _, _ -> }
    }

    /**
     * Fetches the address into the file that setDownload names. progress gets the fraction done
     * and the length; all three callbacks run on the main thread.
     */
    fun download(success: (File) -> Unit, fail: (Call, Exception) -> Unit, progress: (Float, Long) -> Unit) {
        initHeader()
        val builder = Request.Builder().url(initUrl())
        for ((key, value) in head.currentData()) builder.header(key, value)
        val call = (client ?: EasyClient.getDefaultClient()).newCall(builder.build())
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                RequestManager.mMainHandler.post { fail(call, e) }
            }

            override fun onResponse(call: Call, response: Response) {
                try {
                    if (!response.isSuccessful) throw IOException("HTTP " + response.code() + " for " + call.request().url())
                    val body = response.body() ?: throw IOException("empty body")
                    val dir = File(downloadInfo.fileDir)
                    if (!dir.exists()) dir.mkdirs()
                    val file = File(dir, downloadInfo.fileName)
                    val total = body.contentLength()
                    var done = 0L
                    body.byteStream().use { input ->
                        FileOutputStream(file).use { output ->
                            val buffer = ByteArray(8192)
                            while (true) {
                                val n = input.read(buffer)
                                if (n < 0) break
                                output.write(buffer, 0, n)
                                done += n
                                if (total > 0) {
                                    val fraction = done * 1.0f / total
                                    RequestManager.mMainHandler.post { progress(fraction, total) }
                                }
                            }
                        }
                    }
                    RequestManager.mMainHandler.post { success(file) }
                } catch (e: Exception) {
                    RequestManager.mMainHandler.post { fail(call, e) }
                } finally {
                    response.close()
                }
            }
        })
    }
}

/** The same as EasyHttp.go, for code that imports it from this package. */
@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
inline fun <reified T> EasyHttp.go(noinline success: ((T) -> Unit)?, noinline failed: ((Call, Exception) -> Unit)?) {
    this.go<T>(success, failed)
}
