package com.galletix.xianzaikan.ui.user.utils

import com.galletix.xianzaikan.ui.main.bean.MovieSampleDetailBean
import com.galletix.xianzaikan.ui.user.bean.CommonNoDataBean
import com.galletix.xianzaikan.ui.user.bean.UserDetailBean
import com.google.gson.reflect.TypeToken
import com.valratra.library.core.EHttp
import com.valratra.library.http.HttpFile
import com.valratra.library.parser.JsonParser
import com.valratra.library.service.RequestManager
import java.io.File
import kotlin.jvm.JvmStatic
import okhttp3.Call

/**
 * Each request function here builds an EHttp with a path and method, picks a parser, then sends
 * through RequestManager by method. The three dispatch blocks are identical apart from the path,
 * data and result type.
 */
object UserNetUtils {

    /**************************************************************************
     * 获取用户资料数据接口
     */

    @JvmStatic
    fun reqEditorData(
            success: (UserDetailBean) -> Unit
            , failed: (Call, Exception) -> Unit
    ) {
        val http = EHttp {
            this.src = "user/selectUserCenter"
            this.type = "GET"
        }
        // RequestManager calls take a progress callback; this request ignores progress, so it
        // passes one that does nothing.
        val reqEditorDataProgress: (Float, Long) -> Unit = { _, _ -> }
        // A parser set in the EHttp block is kept. Otherwise the shared RequestManager.parser wins
        // over the per-type JsonParser, so success only gets a UserDetailBean if that shared
        // parser produces one.
        if (http.parser == null) {
            http.parser = if (RequestManager.parser != null) {
                RequestManager.parser
            } else {
                // UserDetailBean is not generic, so the TypeToken raw type is just
                // UserDetailBean's class.
                JsonParser<UserDetailBean>(object : TypeToken<UserDetailBean>() {}.rawType, UserDetailBean::class.java.name)
            }
        }
        val url = http.initUrl()
        http.initType()
        http.initHeader()
        // Type, client and headers are read only after initType and initHeader have run, so the
        // dispatch sees whatever those calls set.
        val type = http.type
        val currentClient = http.client
        val headers = http.head
        val data = http.params
        val json = http.json
        val parser = http.parser
        // There is no else branch, so a method other than exactly "GET", "POST", "PUT" or "DELETE"
        // sends nothing and neither success nor failed is ever called.
        when (type) {
            "GET" -> {
                RequestManager.goGet(currentClient, url, headers, data.data, parser, success, failed, reqEditorDataProgress)
            }
            "POST" -> {
                // A JSON body takes precedence over form data and files for POST, PUT and DELETE.
                if (json != null) {
                    // type is non-null here because it matched "POST", so the !! cannot throw.
                    RequestManager.goJson(currentClient, url, headers, type!!, json, parser, success, failed, reqEditorDataProgress)
                } else {
                    // The file mode must match these string literals exactly, including
                    // "SIMGLE_FILE"; any other value falls through to a plain form post.
                    when (data.type) {
                        "LIST_FILE" -> {
                            RequestManager.goFile(
                                    currentClient, url, headers, data.data
                                    , data.files.data, parser, success, failed, reqEditorDataProgress
                            )
                        }
                        "SIMGLE_FILE" -> {
                            val fileMap = HashMap<String, HttpFile>().apply {
                                val fileList = ArrayList<File>().apply {
                                    // Single-file mode requires files.DEFAULT to be set, or this
                                    // throws a NullPointerException before any request is sent.
                                    add(data.files.DEFAULT!!)
                                }
                                this[""] = HttpFile("file/*", fileList)
                            }
                            RequestManager.goFile(
                                    currentClient, url, headers, data.data
                                    , fileMap, parser, success, failed, reqEditorDataProgress
                            )
                        }
                        else -> {
                            RequestManager.goForm(currentClient, url, headers, type!!, data.data, parser, success, failed, reqEditorDataProgress)
                        }
                    }

                }
            }
            "PUT" -> {
                // PUT and DELETE have no file upload path: it is either JSON or form data.
                if (json != null) {
                    RequestManager.goJson(currentClient, url, headers, type!!, json, parser, success, failed, reqEditorDataProgress)
                } else {
                    RequestManager.goForm(currentClient, url, headers, type!!, data.data, parser, success, failed, reqEditorDataProgress)
                }
            }
            "DELETE" -> {
                if (json != null) {
                    RequestManager.goJson(currentClient, url, headers, type!!, json, parser, success, failed, reqEditorDataProgress)
                } else {
                    RequestManager.goForm(currentClient, url, headers, type!!, data.data, parser, success, failed, reqEditorDataProgress)
                }
            }
        }
    }

    /**************************************************************************
     * 获取影片详情接口
     */

    @JvmStatic
    fun reqDetail(
            movieID: String
            , success: (MovieSampleDetailBean) -> Unit
            , failed: (Call, Exception) -> Unit
    ) {
        // 获取影片详情 sends the movie ID under the key "movieId" as GET data.
        val http = EHttp {
            this.src = "movie/movieDeatilLite"
            this.type = "GET"
            this.data = {
                invoke("movieId", movieID)
            }
        }
        val reqDetailProgress: (Float, Long) -> Unit = { _, _ -> }
        // Same parser choice as in reqEditorData. A shared RequestManager.parser overrides the
        // MovieSampleDetailBean parser.
        if (http.parser == null) {
            http.parser = if (RequestManager.parser != null) {
                RequestManager.parser
            } else {
                JsonParser<MovieSampleDetailBean>(object : TypeToken<MovieSampleDetailBean>() {}.rawType, MovieSampleDetailBean::class.java.name)
            }
        }
        val url = http.initUrl()
        http.initType()
        http.initHeader()
        val type = http.type
        val currentClient = http.client
        val headers = http.head
        val data = http.params
        val json = http.json
        val parser = http.parser
        when (type) {
            "GET" -> {
                RequestManager.goGet(currentClient, url, headers, data.data, parser, success, failed, reqDetailProgress)
            }
            "POST" -> {
                if (json != null) {
                    RequestManager.goJson(currentClient, url, headers, type!!, json, parser, success, failed, reqDetailProgress)
                } else {
                    when (data.type) {
                        "LIST_FILE" -> {
                            RequestManager.goFile(
                                    currentClient, url, headers, data.data
                                    , data.files.data, parser, success, failed, reqDetailProgress
                            )
                        }
                        "SIMGLE_FILE" -> {
                            val fileMap = HashMap<String, HttpFile>().apply {
                                val fileList = ArrayList<File>().apply {
                                    add(data.files.DEFAULT!!)
                                }
                                this[""] = HttpFile("file/*", fileList)
                            }
                            RequestManager.goFile(
                                    currentClient, url, headers, data.data
                                    , fileMap, parser, success, failed, reqDetailProgress
                            )
                        }
                        else -> {
                            RequestManager.goForm(currentClient, url, headers, type!!, data.data, parser, success, failed, reqDetailProgress)
                        }
                    }

                }
            }
            "PUT" -> {
                if (json != null) {
                    RequestManager.goJson(currentClient, url, headers, type!!, json, parser, success, failed, reqDetailProgress)
                } else {
                    RequestManager.goForm(currentClient, url, headers, type!!, data.data, parser, success, failed, reqDetailProgress)
                }
            }
            "DELETE" -> {
                if (json != null) {
                    RequestManager.goJson(currentClient, url, headers, type!!, json, parser, success, failed, reqDetailProgress)
                } else {
                    RequestManager.goForm(currentClient, url, headers, type!!, data.data, parser, success, failed, reqDetailProgress)
                }
            }
        }
    }

    /**************************************************************************
     * 修改昵称接口
     */

    @JvmStatic
    fun reqEditorNick(
            nick: String
            , success: (CommonNoDataBean) -> Unit
            , failed: (Call, Exception) -> Unit
    ) {
        // This is a POST with only form data set in the builder. Unless EHttp sets json or a file
        // mode by default, it goes out through goForm with "nick" as the field.
        val http = EHttp {
            this.src = "login/enterNick"
            this.type = "POST"
            this.data = {
                invoke("nick", nick)
            }
        }
        val reqEditorNickProgress: (Float, Long) -> Unit = { _, _ -> }
        // Same parser choice as above. A shared RequestManager.parser overrides the
        // CommonNoDataBean parser.
        if (http.parser == null) {
            http.parser = if (RequestManager.parser != null) {
                RequestManager.parser
            } else {
                JsonParser<CommonNoDataBean>(object : TypeToken<CommonNoDataBean>() {}.rawType, CommonNoDataBean::class.java.name)
            }
        }
        val url = http.initUrl()
        http.initType()
        http.initHeader()
        val type = http.type
        val currentClient = http.client
        val headers = http.head
        val data = http.params
        val json = http.json
        val parser = http.parser
        when (type) {
            "GET" -> {
                RequestManager.goGet(currentClient, url, headers, data.data, parser, success, failed, reqEditorNickProgress)
            }
            "POST" -> {
                if (json != null) {
                    RequestManager.goJson(currentClient, url, headers, type!!, json, parser, success, failed, reqEditorNickProgress)
                } else {
                    when (data.type) {
                        "LIST_FILE" -> {
                            RequestManager.goFile(
                                    currentClient, url, headers, data.data
                                    , data.files.data, parser, success, failed, reqEditorNickProgress
                            )
                        }
                        "SIMGLE_FILE" -> {
                            val fileMap = HashMap<String, HttpFile>().apply {
                                val fileList = ArrayList<File>().apply {
                                    add(data.files.DEFAULT!!)
                                }
                                this[""] = HttpFile("file/*", fileList)
                            }
                            RequestManager.goFile(
                                    currentClient, url, headers, data.data
                                    , fileMap, parser, success, failed, reqEditorNickProgress
                            )
                        }
                        else -> {
                            RequestManager.goForm(currentClient, url, headers, type!!, data.data, parser, success, failed, reqEditorNickProgress)
                        }
                    }

                }
            }
            "PUT" -> {
                if (json != null) {
                    RequestManager.goJson(currentClient, url, headers, type!!, json, parser, success, failed, reqEditorNickProgress)
                } else {
                    RequestManager.goForm(currentClient, url, headers, type!!, data.data, parser, success, failed, reqEditorNickProgress)
                }
            }
            "DELETE" -> {
                if (json != null) {
                    RequestManager.goJson(currentClient, url, headers, type!!, json, parser, success, failed, reqEditorNickProgress)
                } else {
                    RequestManager.goForm(currentClient, url, headers, type!!, data.data, parser, success, failed, reqEditorNickProgress)
                }
            }
        }
    }


}
