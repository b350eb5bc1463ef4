package com.galletix.xianzaikan.ui.user.utils

import com.galletix.xianzaikan.ui.main.bean.SelectListBean
import com.galletix.xianzaikan.ui.user.bean.AddressBean
import com.galletix.xianzaikan.ui.user.bean.CommonNoDataBean
import com.google.gson.reflect.TypeToken
import com.valratra.library.core.EHttp
import com.valratra.library.http.HttpFile
import com.valratra.library.parser.JsonParser
import com.valratra.library.service.RequestManager
import okhttp3.Call

/**
 * Every method here repeats one sequence: build an EHttp, pick a parser, prepare URL, method and
 * headers, then dispatch on the HTTP method.
 */
object UserNetUtils {
    /**
     * 获取兑票并推荐的电影
     */
    @JvmStatic
    fun requestTicketMovies(code: String, pageIndex: Int, pageSize: Int, success: (SelectListBean) -> Unit, failed: ((Call, Exception) -> Unit)) {
        val http = EHttp {
            src = "movie/movieListByCode"
            type = "GET"
            data = {
                invoke("code", code)
                invoke("pageIndex", pageIndex.toString())
                invoke("pageSize", 20.toString())
            }
            header = { }
        }
        // This progress callback does nothing, so callers never see upload or download progress.
        val progress: (Float, Long) -> Unit = { _, _ -> }
        // A parser set on the EHttp is kept. Otherwise the shared RequestManager.parser wins, and
        // a JsonParser for this bean is only the last resort.
        if (http.parser == null) {
            // For a non-generic class like SelectListBean, TypeToken's rawType is
            // SelectListBean::class.java itself.
            http.parser = RequestManager.parser ?: JsonParser<SelectListBean>(object : TypeToken<SelectListBean>() {}.rawType, SelectListBean::class.java.name)
        }
        // The when below reads http.type and http.head, so these three calls must run before it.
        val url = http.initUrl()
        http.initType()
        http.initHeader()
        // A method other than GET, POST, PUT or DELETE matches no branch, so no request is sent
        // and neither callback ever fires.
        when (http.type) {
            "GET" -> RequestManager.goGet(http.client, url, http.head, http.params.data, http.parser, success, failed, progress)
            "POST" -> {
                // A JSON body takes precedence over form params, and the form data is then not
                // sent.
                if (http.json != null) {
                    RequestManager.goJson(http.client, url, http.head, http.type!!, http.json!!, http.parser, success, failed, progress)
                } else {
                    // params.type picks multipart with a file list, multipart with the single
                    // default file, or a plain form.
                    when (http.params.type) {
                        "LIST_FILE" -> RequestManager.goFile(http.client, url, http.head, http.params.data, http.params.files.data, http.parser, success, failed, progress)
                        "SIMGLE_FILE" -> {
                            val files = HashMap<String, HttpFile>()
                            files[""] = HttpFile("file/*", arrayListOf(http.params.files.DEFAULT!!))
                            RequestManager.goFile(http.client, url, http.head, http.params.data, files, http.parser, success, failed, progress)
                        }
                        else -> RequestManager.goForm(http.client, url, http.head, http.type!!, http.params.data, http.parser, success, failed, progress)
                    }
                }
            }
            "PUT", "DELETE" -> {
                // As with POST, JSON wins over form data, but PUT and DELETE never take the
                // file-upload paths.
                if (http.json != null) {
                    RequestManager.goJson(http.client, url, http.head, http.type!!, http.json!!, http.parser, success, failed, progress)
                } else {
                    RequestManager.goForm(http.client, url, http.head, http.type!!, http.params.data, http.parser, success, failed, progress)
                }
            }
        }
    }

    /**
     * 获取地址基础数据
     */
    @JvmStatic
    fun reqAddressBaseData(success: ((AddressBean) -> Unit), failed: ((Call, Exception) -> Unit)) {
        // Nothing is configured in this block, so the path and method come only from what initUrl
        // and initType produce on their own.
        val http = EHttp { }
        val progress: (Float, Long) -> Unit = { _, _ -> }
        if (http.parser == null) {
            http.parser = RequestManager.parser ?: JsonParser<AddressBean>(object : TypeToken<AddressBean>() {}.rawType, AddressBean::class.java.name)
        }
        val url = http.initUrl()
        http.initType()
        http.initHeader()
        when (http.type) {
            "GET" -> RequestManager.goGet(http.client, url, http.head, http.params.data, http.parser, success, failed, progress)
            "POST" -> {
                if (http.json != null) {
                    RequestManager.goJson(http.client, url, http.head, http.type!!, http.json!!, http.parser, success, failed, progress)
                } else {
                    when (http.params.type) {
                        "LIST_FILE" -> RequestManager.goFile(http.client, url, http.head, http.params.data, http.params.files.data, http.parser, success, failed, progress)
                        "SIMGLE_FILE" -> {
                            val files = HashMap<String, HttpFile>()
                            files[""] = HttpFile("file/*", arrayListOf(http.params.files.DEFAULT!!))
                            RequestManager.goFile(http.client, url, http.head, http.params.data, files, http.parser, success, failed, progress)
                        }
                        else -> RequestManager.goForm(http.client, url, http.head, http.type!!, http.params.data, http.parser, success, failed, progress)
                    }
                }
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

    /**
     * 提交认证信息
     */
    @JvmStatic
    fun reqCommitAuthData(title: String, link: String, images: String, success: ((CommonNoDataBean) -> Unit), failed: ((Call, Exception) -> Unit)) {
        // This is sent as a POST, so without a JSON body it goes through the form or file
        // branches.
        val http = EHttp {
            src = "my/applyTalent"
            type = "POST"
            data = {
                invoke("description", title)
                invoke("imgArray", images)
                invoke("urlArray", link)
            }
        }
        val progress: (Float, Long) -> Unit = { _, _ -> }
        if (http.parser == null) {
            http.parser = RequestManager.parser ?: JsonParser<CommonNoDataBean>(object : TypeToken<CommonNoDataBean>() {}.rawType, CommonNoDataBean::class.java.name)
        }
        val url = http.initUrl()
        http.initType()
        http.initHeader()
        when (http.type) {
            "GET" -> RequestManager.goGet(http.client, url, http.head, http.params.data, http.parser, success, failed, progress)
            "POST" -> {
                if (http.json != null) {
                    RequestManager.goJson(http.client, url, http.head, http.type!!, http.json!!, http.parser, success, failed, progress)
                } else {
                    when (http.params.type) {
                        "LIST_FILE" -> RequestManager.goFile(http.client, url, http.head, http.params.data, http.params.files.data, http.parser, success, failed, progress)
                        "SIMGLE_FILE" -> {
                            val files = HashMap<String, HttpFile>()
                            files[""] = HttpFile("file/*", arrayListOf(http.params.files.DEFAULT!!))
                            RequestManager.goFile(http.client, url, http.head, http.params.data, files, http.parser, success, failed, progress)
                        }
                        else -> RequestManager.goForm(http.client, url, http.head, http.type!!, http.params.data, http.parser, success, failed, progress)
                    }
                }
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
}
