/*
 * Requests the poster list for one movie and hands the parsed ImageListBean to success, or the
 * call and error to failed. An EHttp builder sets the path, method and query values, and a parser
 * is picked if none is set. The request's URL, type and headers are then prepared, and the method
 * string chooses which RequestManager call sends it. Results arrive only through the callbacks;
 * the function itself returns nothing.
 */
package com.galletix.xianzaikan.ui.image.presenter

import com.galletix.xianzaikan.ui.image.bean.ImageListBean
import com.google.gson.reflect.TypeToken
import com.valratra.library.core.EHttp
import com.valratra.library.http.HttpFile
import com.valratra.library.parser.JsonParser
import com.valratra.library.service.RequestManager

import java.io.File

import okhttp3.Call


fun imageListInfo(movieId: String,success: (ImageListBean)->Unit,failed: (call: Call?, e: Exception?)->Unit){
    // Only movieId and a fixed pageSize of 20 are sent; no page index is passed.
    val http = EHttp {
        src = "movie/moviePosterList"
        type = "GET"
        data = {
            "movieId"(movieId)
            "pageSize"("20")
        }
    }
    // upload/download progress is ignored
    val progress: (Float, Long) -> Unit = { _, _ -> }
    // A parser already on the request is kept; otherwise the shared RequestManager parser is used,
    // and only when that is null is a JsonParser for ImageListBean built.
    if (http.parser == null) {
        http.parser = if (RequestManager.parser != null) {
            RequestManager.parser
        } else {
            val type = object : TypeToken<ImageListBean>() {}.rawType
            JsonParser<ImageListBean>(type, ImageListBean::class.java.name)
        }
    }
    // These three steps run before the switch because every send call reads the prepared url,
    // http.type and http.head.
    val url = http.initUrl()
    http.initType()
    http.initHeader()
    when (http.type) {
        "GET" -> RequestManager.goGet(http.client, url, http.head, http.params.data, http.parser, success, failed, progress)
        "POST" -> {
            if (http.json != null) {
                RequestManager.goJson(http.client, url, http.head, http.type!!, http.json!!, http.parser, success, failed, progress)
                return
            }
            // Within POST, a JSON body wins over files and files win over form fields; each
            // earlier branch returns, so goForm runs only when none matched.
            when (http.params.type) {
                "LIST_FILE" -> {
                    RequestManager.goFile(http.client, url, http.head, http.params.data, http.params.files.data, http.parser, success, failed, progress)
                    return
                }
                "SIMGLE_FILE" -> {
                    val map = HashMap<String, HttpFile>()
                    val list = ArrayList<File>()
                    list.add(http.params.files.DEFAULT!!)
                    map[""] = HttpFile("file/*", list)
                    RequestManager.goFile(http.client, url, http.head, http.params.data, map, http.parser, success, failed, progress)
                    return
                }
            }
            RequestManager.goForm(http.client, url, http.head, http.type!!, http.params.data, http.parser, success, failed, progress)
        }
        "PUT", "DELETE" -> {
            if (http.json != null) {
                RequestManager.goJson(http.client, url, http.head, http.type!!, http.json!!, http.parser, success, failed, progress)
            } else {
                RequestManager.goForm(http.client, url, http.head, http.type!!, http.params.data, http.parser, success, failed, progress)
            }
        }
    }
}
