/*
 * Requests one page of trailers for a movie from movie/movieTrailerList and hands the parsed
 * TrailerInfo to a success callback. The caller passes the movie id, the page index and the page
 * size. failed receives the OkHttp Call and the exception. The request is built as an EHttp object
 * and given a parser. Its URL, method and headers are prepared, and it is then sent through the
 * RequestManager function chosen by HTTP method and body kind.
 */
package com.galletix.xianzaikan.ui.list.utils

import com.galletix.xianzaikan.bean.TrailerInfo
import com.google.gson.reflect.TypeToken
import com.valratra.library.core.EHttp
import com.valratra.library.http.HttpFile
import com.valratra.library.parser.JsonParser
import com.valratra.library.service.RequestManager
import java.io.File
import java.lang.reflect.Type
import okhttp3.Call

object TrailerListNetUtils {
    /**
     * @param movieId 电影id
     */
    @JvmStatic
    fun requestTrailerList(movieId: String, pageIndex: Int, pageSize: Int,
                           success: (data: TrailerInfo) -> Unit, failed: (call: Call, e: java.lang.Exception) -> Unit) {
        // movieId goes through unchanged, while the two page numbers are converted to strings
        // because the parameters are string-valued.
        val http = EHttp {
            setSrc("movie/movieTrailerList")
            setType("GET")
            setData {
                "movieId"(movieId)
                "pageIndex"(pageIndex.toString())
                "pageSize"(pageSize.toString())
            }
            // no-cache forces caches to revalidate, so a repeated page request reaches the server.
            setHeader {
                "cache-Control"("no-cache")
            }
        }

        // No-op listener, because progress is not reported for this call.
        val progress = { _: Float, _: Long -> }
        // A request-level parser wins, then the shared RequestManager.parser. A new TrailerInfo
        // JsonParser is created only when both are null.
        if (http.parser == null) {
            val parser = if (RequestManager.parser != null) RequestManager.parser else {
                val type: Type = object : TypeToken<TrailerInfo>() {}.rawType
                JsonParser<TrailerInfo>(type, TrailerInfo::class.java.name)
            }
            http.parser = parser
        }
        // Must run before the dispatch, which reads http.type and http.head.
        val src = http.initUrl()
        http.initType()
        http.initHeader()

        // With GET set above, the GET branch applies. An unmatched type string sends nothing and
        // calls neither callback.
        when (http.type) {
            "GET" -> {
                RequestManager.goGet(http.client, src, http.head, http.params.data, http.parser, success, failed, progress)
            }
            "POST" -> when {
                // For POST, a JSON body is preferred over files and form fields.
                http.json != null -> RequestManager.goJson(http.client, src, http.head, http.type!!, http.json!!, http.parser, success, failed, progress)
                else -> when (http.params.type) {
                    "SIMGLE_FILE" -> {
                        val map = HashMap<String, HttpFile>()
                        val file = ArrayList<File>()
                        // The !! throws if the single-file mode has no DEFAULT file.
                        file.add(http.params.files.DEFAULT!!)
                        map[""] = HttpFile("file/*", file)
                        RequestManager.goFile(http.client, src, http.head, http.params.data, map, http.parser, success, failed, progress)
                    }
                    "LIST_FILE" -> {
                        // Multi-file upload passes the request's own file map through as is.
                        RequestManager.goFile(http.client, src, http.head, http.params.data, http.params.files.data, http.parser, success, failed, progress)
                    }
                    else -> {
                        RequestManager.goForm(http.client, src, http.head, http.type!!, http.params.data, http.parser, success, failed, progress)

                    }
                }
            }
            "PUT", "DELETE" -> when {
                // PUT and DELETE choose JSON when present and fall back to form data.
                http.json != null -> RequestManager.goJson(http.client, src, http.head, http.type!!, http.json!!, http.parser, success, failed, progress)
                else -> RequestManager.goForm(http.client, src, http.head, http.type!!, http.params.data, http.parser, success, failed, progress)
            }
        }
    }
}
