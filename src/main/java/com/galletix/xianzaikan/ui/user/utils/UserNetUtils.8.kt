package com.galletix.xianzaikan.ui.user.utils

import com.galletix.xianzaikan.ui.user.bean.CardCodeBean
import com.galletix.xianzaikan.ui.user.bean.CommonNoDataBean
import com.galletix.xianzaikan.ui.user.bean.MovieCanTicketBean
import com.google.gson.reflect.TypeToken
import com.valratra.library.core.EHttp
import com.valratra.library.http.HttpFile
import com.valratra.library.parser.JsonParser
import com.valratra.library.service.RequestManager
import com.valratra.library.service.RequestManager.Companion.goFile
import com.valratra.library.service.RequestManager.Companion.goForm
import com.valratra.library.service.RequestManager.Companion.goGet
import com.valratra.library.service.RequestManager.Companion.goJson
import java.io.File
import okhttp3.Call

// Request helpers: each builds an EHttp request, picks a parser, and
// dispatches on the HTTP type.
object UserNetUtils {

    @JvmStatic
    fun reqBindCode(
        code: String,
        success: (CommonNoDataBean) -> Unit
        ,failed : (Call,Exception) -> Unit
    ) {
        // The bind code is sent as the POST param "code". With json unset, the params.type check
        // below decides how it goes out.
        val http = EHttp{
            src = "my/bindCode"
            type = "POST"
            data = {
                invoke("code", code)
            }
        }
        // Upload progress is not reported for this request
        val progress: (Float, Long) -> Unit = { _, _ -> }
        // A parser already set on the request is kept; only a missing one is filled in.
        if (http.parser == null) {
            // A shared RequestManager.parser, when set, takes precedence over the bean-specific
            // JsonParser, so success receives whatever that parser produces.
            http.parser = if (RequestManager.parser != null) {
                RequestManager.parser !!
            } else {
                // Reached only when neither the request nor RequestManager supplies a parser; the
                // response is then parsed into CommonNoDataBean.
                JsonParser<CommonNoDataBean>(
                    object : TypeToken<CommonNoDataBean>() {}.getRawType(), CommonNoDataBean::class.java.getName()
                )
            }
        }
        // The URL is built once, before initType and initHeader, and reused by every branch below.
        val url = http.initUrl()
        http.initType()
        http.initHeader()
        // Any type other than GET, POST, PUT or DELETE falls to the empty branch, where no request
        // is sent and neither success nor failed is ever called.
        when (http.type) {
            "GET" -> goGet(
                http.client,
                url,
                http.head,
                http.params.data,
                http.parser,
                success,
                failed,progress
            )
            "POST" -> if (http.json != null) {
                // A JSON body takes precedence over params and files, which are ignored whenever
                // json is non-null. The !! here is only reached after that null check.
                goJson(
                    http.client,
                    url,
                    http.head,
                    http.type!!,
                    http.json!!,
                    http.parser,
                    success,
                    failed,
                    progress
                )
            } else {
                // params.type chooses between a multi-file upload, a single-file upload and a
                // plain form.
                when (http.params.type) {
                    "LIST_FILE" -> goFile(
                        http.client,
                        url,
                        http.head,
                        http.params.data,
                        http.params.files.data,
                        http.parser,
                        success,
                        failed,
                        progress
                    )
                    "SIMGLE_FILE" ->{
                        val map = hashMapOf<String,HttpFile>()
                        val list : MutableList<File> = mutableListOf()
                        // Throws NullPointerException when no default file is attached. The single
                        // file is wrapped in a one-entry map so goFile gets the same shape as in
                        // the LIST_FILE branch.
                        list.add(http.params.files.DEFAULT!!)
                        map[""] = HttpFile("file/*",list)
                        goFile(
                            http.client,
                            url,
                            http.head,
                            http.params.data,
                            map,
                            http.parser,
                            success,
                            failed,
                            progress
                        )
                    }
                    else -> goForm(
                        http.client,
                        url,
                        http.head,
                        http.type!!,
                        http.params.data,
                        http.parser,
                        success,
                        failed,
                        progress
                    )
                }
            }
            "PUT" -> if (http.json != null) {
                goJson(
                    http.client,
                    url,
                    http.head,
                    http.type!!,
                    http.json!!,
                    http.parser,
                    success,
                    failed,progress
                )
            } else {
                // PUT has no file-upload path, so without a JSON body the params always go as a
                // form.
                goForm(
                    http.client,
                    url,
                    http.head,
                    http.type!!,
                    http.params.data,
                    http.parser,
                    success,
                    failed,progress
                )
            }
            "DELETE" -> if (http.json != null) {
                goJson(
                    http.client,
                    url,
                    http.head,
                    http.type!!,
                    http.json!!,
                    http.parser,
                    success,
                    failed,progress
                )
            } else {
                // DELETE, like PUT, sends params as a form whenever json is null and never uploads
                // files.
                goForm(
                    http.client,
                    url,
                    http.head,
                    http.type!!,
                    http.params.data,
                    http.parser,
                    success,
                    failed,progress
                )
            }
            else -> {
            }
        }
    }

    @JvmStatic
    fun reqCodeData(
        status: Int,
        pageIndex: Int,
        pageSize: Int
        ,success: (CardCodeBean) -> Unit
        ,failed : (Call,Exception) -> Unit
    ) {
        // The paging values go as strings. For example, status=1, pageIndex=2 and pageSize=20 are
        // sent as "1", "2" and "20".
        val http = EHttp{
            src = "my/userCodeList"
            type = "GET"
            data = {
                invoke("status", status.toString())
                invoke("pageIndex", pageIndex.toString())
                invoke("pageSize", pageSize.toString())
            }
        }
        // Upload progress is not reported for this request
        val progress: (Float, Long) -> Unit = { _, _ -> }
        // Same parser precedence as in reqBindCode: the request's own parser, then
        // RequestManager.parser, then a JsonParser for CardCodeBean.
        if (http.parser == null) {
            http.parser = if (RequestManager.parser != null) {
                RequestManager.parser !!
            } else {
                JsonParser<CardCodeBean>(
                    object : TypeToken<CardCodeBean>() {}.getRawType(), CardCodeBean::class.java.getName()
                )
            }
        }
        val url = http.initUrl()
        http.initType()
        http.initHeader()
        // Same dispatch as in reqBindCode. Because type is GET, only the goGet branch applies
        // unless initType changes the type.
        when (http.type) {
            "GET" -> goGet(
                http.client,
                url,
                http.head,
                http.params.data,
                http.parser,
                success,
                failed,progress
            )
            "POST" -> if (http.json != null) {
                goJson(
                    http.client,
                    url,
                    http.head,
                    http.type!!,
                    http.json!!,
                    http.parser,
                    success,
                    failed,
                    progress
                )
            } else {
                when (http.params.type) {
                    "LIST_FILE" -> goFile(
                        http.client,
                        url,
                        http.head,
                        http.params.data,
                        http.params.files.data,
                        http.parser,
                        success,
                        failed,
                        progress
                    )
                    "SIMGLE_FILE" ->{
                        val map = hashMapOf<String,HttpFile>()
                        val list : MutableList<File> = mutableListOf()
                        list.add(http.params.files.DEFAULT!!)
                        map[""] = HttpFile("file/*",list)
                        goFile(
                            http.client,
                            url,
                            http.head,
                            http.params.data,
                            map,
                            http.parser,
                            success,
                            failed,
                            progress
                        )
                    }
                    else -> goForm(
                        http.client,
                        url,
                        http.head,
                        http.type!!,
                        http.params.data,
                        http.parser,
                        success,
                        failed,
                        progress
                    )
                }
            }
            "PUT" -> if (http.json != null) {
                goJson(
                    http.client,
                    url,
                    http.head,
                    http.type!!,
                    http.json!!,
                    http.parser,
                    success,
                    failed,progress
                )
            } else {
                goForm(
                    http.client,
                    url,
                    http.head,
                    http.type!!,
                    http.params.data,
                    http.parser,
                    success,
                    failed,progress
                )
            }
            "DELETE" -> if (http.json != null) {
                goJson(
                    http.client,
                    url,
                    http.head,
                    http.type!!,
                    http.json!!,
                    http.parser,
                    success,
                    failed,progress
                )
            } else {
                goForm(
                    http.client,
                    url,
                    http.head,
                    http.type!!,
                    http.params.data,
                    http.parser,
                    success,
                    failed,progress
                )
            }
            else -> {
            }
        }
    }

    @JvmStatic
    fun reqCanMovieTickData(
        movieId: Int,
        success: (MovieCanTicketBean) -> Unit
        ,failed : (Call,Exception) -> Unit
    ) {
        // movieId is converted with toString, so 42 is sent as "42". POST with no json set goes
        // through the params.type check below.
        val http = EHttp{
            src = "my/getCodeListByMovieId"
            type = "POST"
            data = {
                invoke("movieId", movieId.toString())
            }
        }
        // Upload progress is not reported for this request
        val progress: (Float, Long) -> Unit = { _, _ -> }
        // Same parser precedence as above, with MovieCanTicketBean as the fallback target type.
        if (http.parser == null) {
            http.parser = if (RequestManager.parser != null) {
                RequestManager.parser !!
            } else {
                JsonParser<MovieCanTicketBean>(
                    object : TypeToken<MovieCanTicketBean>() {}.getRawType(), MovieCanTicketBean::class.java.getName()
                )
            }
        }
        val url = http.initUrl()
        http.initType()
        http.initHeader()
        when (http.type) {
            "GET" -> goGet(
                http.client,
                url,
                http.head,
                http.params.data,
                http.parser,
                success,
                failed,progress
            )
            "POST" -> if (http.json != null) {
                goJson(
                    http.client,
                    url,
                    http.head,
                    http.type!!,
                    http.json!!,
                    http.parser,
                    success,
                    failed,
                    progress
                )
            } else {
                when (http.params.type) {
                    "LIST_FILE" -> goFile(
                        http.client,
                        url,
                        http.head,
                        http.params.data,
                        http.params.files.data,
                        http.parser,
                        success,
                        failed,
                        progress
                    )
                    "SIMGLE_FILE" ->{
                        val map = hashMapOf<String,HttpFile>()
                        val list : MutableList<File> = mutableListOf()
                        // Same rule as the single-file branch in reqBindCode: a missing default
                        // file throws NullPointerException.
                        list.add(http.params.files.DEFAULT!!)
                        map[""] = HttpFile("file/*",list)
                        goFile(
                            http.client,
                            url,
                            http.head,
                            http.params.data,
                            map,
                            http.parser,
                            success,
                            failed,
                            progress
                        )
                    }
                    else -> goForm(
                        http.client,
                        url,
                        http.head,
                        http.type!!,
                        http.params.data,
                        http.parser,
                        success,
                        failed,
                        progress
                    )
                }
            }
            "PUT" -> if (http.json != null) {
                goJson(
                    http.client,
                    url,
                    http.head,
                    http.type!!,
                    http.json!!,
                    http.parser,
                    success,
                    failed,progress
                )
            } else {
                goForm(
                    http.client,
                    url,
                    http.head,
                    http.type!!,
                    http.params.data,
                    http.parser,
                    success,
                    failed,progress
                )
            }
            "DELETE" -> if (http.json != null) {
                goJson(
                    http.client,
                    url,
                    http.head,
                    http.type!!,
                    http.json!!,
                    http.parser,
                    success,
                    failed,progress
                )
            } else {
                goForm(
                    http.client,
                    url,
                    http.head,
                    http.type!!,
                    http.params.data,
                    http.parser,
                    success,
                    failed,progress
                )
            }
            else -> {
            }
        }
    }
}
