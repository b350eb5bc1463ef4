/*
 * Builds OkHttp requests with a GET query, a form body, a JSON body or a multipart body. Every one
 * gets its headers through request() and is sent through enqueue(). enqueue wraps the caller's
 * lambdas so that both success and failure are posted to the main thread. A response that is not
 * 2xx is closed and reported as a failure before any parser sees it. The shared parser field gives
 * one parser to every request that has none of its own. Only goFile uses the progress lambda; the
 * other go* methods ignore it.
 */
package com.valratra.library.service

import android.os.Handler
import android.os.Looper
import com.valratra.library.callback.AbstractCallBack
import com.valratra.library.callback.WrapperCallBack
import com.valratra.library.core.EasyClient
import com.valratra.library.http.HttpFile
import com.valratra.library.http.HttpHeader
import com.valratra.library.parser.Parser
import com.valratra.library.request.ProgressRequestBody
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.HttpUrl
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response

/**
 * 类描述：请求的发送
 *
 * Each go* builds an OkHttp request, sends it on the client's threads, runs the answer through
 * the parser and posts success or failed to the main thread. An address OkHttp can't read throws
 * IllegalArgumentException at once.
 */
class RequestManager {

    companion object {

        @JvmField
        val mMainHandler = Handler(Looper.getMainLooper())

        /** A parser every request takes when it has none of its own; normally null. */
        @JvmField
        var parser: Parser? = null

        /**
         * A fixed type string, so Content-Type is application/json with UTF-8 on every JSON
         * request.
         */
        private val JSON = MediaType.parse("application/json;charset=utf-8")

        fun getParser(): Parser? = parser

        /** GET with params added to the address's query. */
        fun <T> goGet(client: OkHttpClient?, url: String, head: HttpHeader, params: HashMap<String, String>, parser: Parser?,
                      success: (T) -> Unit, failed: (Call, Exception) -> Unit, progress: (Float, Long) -> Unit) {
            // Parameters are encoded and added after any query the address already has. For
            // example, "a?x=1" with {y=2} becomes "a?x=1&y=2".
            val builder = HttpUrl.get(url).newBuilder()
            for ((key, value) in params) builder.addQueryParameter(key, value)
            enqueue(client, request(builder.build().toString(), head).get().build(), parser, success, failed)
        }

        /** A form body, sent with type (POST, PUT, DELETE). */
        fun <T> goForm(client: OkHttpClient?, url: String, head: HttpHeader, type: String, params: HashMap<String, String>, parser: Parser?,
                       success: (T) -> Unit, failed: (Call, Exception) -> Unit, progress: (Float, Long) -> Unit) {
            val form = FormBody.Builder()
            // Fields are added in HashMap iteration order, not in the order the caller put them
            // in.
            for ((key, value) in params) form.add(key, value)
            send(client, url, head, type, form.build(), parser, success, failed)
        }

        /** A JSON body, sent with type (POST, PUT, DELETE). */
        fun <T> goJson(client: OkHttpClient?, url: String, head: HttpHeader, type: String, json: String, parser: Parser?,
                       success: (T) -> Unit, failed: (Call, Exception) -> Unit, progress: (Float, Long) -> Unit) {
            send(client, url, head, type, RequestBody.create(JSON, json), parser, success, failed)
        }

        /** A multipart POST of params and files; progress reports the upload. */
        fun <T> goFile(client: OkHttpClient?, url: String, head: HttpHeader, params: HashMap<String, String>, files: HashMap<String, HttpFile>,
                       parser: Parser?, success: (T) -> Unit, failed: (Call, Exception) -> Unit, progress: (Float, Long) -> Unit) {
            val multipart = MultipartBody.Builder().setType(MultipartBody.FORM)
            for ((key, value) in params) multipart.addFormDataPart(key, value)
            for ((key, httpFile) in files) {
                // The empty key that EasyHttp uses for a single file becomes the part name "file".
                // Each file in the list gets its own part under the same name, so three files give
                // three parts.
                val name = if (key.isEmpty()) "file" else key
                for (file in httpFile.fileList) {
                    multipart.addFormDataPart(name, file.name, RequestBody.create(MediaType.parse(httpFile.fileType), file))
                }
            }
            // The method is always POST here. The whole multipart body is wrapped so that its
            // writing is reported to progress.
            send(client, url, head, "POST", ProgressRequestBody(multipart.build(), progress), parser, success, failed)
        }

        private fun request(url: String, head: HttpHeader): Request.Builder {
            val builder = Request.Builder().url(url)
            // header() replaces any earlier value of the same name, so each key is sent once.
            for ((key, value) in head.currentData()) builder.header(key, value)
            return builder
        }

        private fun <T> send(client: OkHttpClient?, url: String, head: HttpHeader, type: String, body: RequestBody, parser: Parser?,
                             success: (T) -> Unit, failed: (Call, Exception) -> Unit) {
            // Uppercasing makes "post" and "POST" the same. OkHttp throws if a body is given with
            // GET or HEAD, so type must not be either of those.
            enqueue(client, request(url, head).method(type.uppercase(), body).build(), parser, success, failed)
        }

        private fun <T> enqueue(client: OkHttpClient?, request: Request, parser: Parser?,
                                success: (T) -> Unit, failed: (Call, Exception) -> Unit) {
            // These overrides run on OkHttp's thread and only post to the main thread.
            val callBack = WrapperCallBack(object : AbstractCallBack<T>() {
                override fun fail(call: Call, e: Exception) {
                    mMainHandler.post { failed(call, e) }
                }

                override fun success(call: Call, response: T) {
                    mMainHandler.post { success(response) }
                }
            }, parser)
            (client ?: EasyClient.getDefaultClient()).newCall(request).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    // Connection errors, timeouts and cancellations arrive here as IOException.
                    callBack.fail(call, e)
                }

                override fun onResponse(call: Call, response: Response) {
                    // A non-2xx response goes no further, so it is closed here. A 404, for
                    // example, fails with "HTTP 404 for <url>".
                    if (!response.isSuccessful) {
                        response.close()
                        callBack.fail(call, IOException("HTTP " + response.code() + " for " + call.request().url()))
                        return
                    }
                    // A 2xx response is passed on with its body still unread.
                    callBack.success(call, response)
                }
            })
        }
    }
}
