package com.galletix.xianzaikan.ui.user.utils

import com.galletix.xianzaikan.ui.user.bean.AboutBean
import com.galletix.xianzaikan.ui.user.bean.BindThirdBean
import com.galletix.xianzaikan.ui.user.bean.CommonNoDataBean
import com.google.gson.reflect.TypeToken
import com.valratra.library.core.EHttp
import com.valratra.library.http.HttpFile
import com.valratra.library.parser.JsonParser
import com.valratra.library.service.RequestManager
import okhttp3.Call

/**
 * Request helpers for binding a third-party account, committing feedback and loading the
 * about page. Each helper builds an EHttp request, resolves its parser and dispatches it
 * by request type.
 */
object UserNetUtils {
    /**
     * Binds a third-party account identified by loginType, unionid and access_token. By default,
     * failures are ignored unless a failed callback is passed.
     */
    @JvmStatic
    fun reqBindThird(
        loginType: Int,
        access_token: String,
        unionid: String,
        success: (BindThirdBean) -> Unit = {},
        failed: (Call, Exception) -> Unit = { _: Call?, _: Exception? -> }
    ) {
        // loginType is sent as its decimal string, for example 2 becomes "2". All three fields go
        // out as form values under the keys shown.
        val http = EHttp {
            src = "login/bindThirdAccountByAccessToken"
            type = "POST"
            data = {
                "loginType"(loginType.toString())
                "unionId"(unionid)
                "accessToken"(access_token)
            }
        }

        // A parser set on the request takes precedence; otherwise the parser registered on
        // RequestManager is used for every response type, and a typed JsonParser is only built
        // when neither exists.
        if (http.parser == null) {
            http.parser = if (RequestManager.parser != null) {
                RequestManager.parser
            } else {
                // For a non-generic bean, the TypeToken raw type is the bean class itself. The
                // class name is passed alongside it.
                JsonParser<BindThirdBean>(object : TypeToken<BindThirdBean>() {}.rawType, BindThirdBean::class.java.name)
            }
        }
        val url = http.initUrl()
        // Type and headers are initialised before the null check below, so that check sees the
        // type as initType leaves it.
        http.initType()
        http.initHeader()
        // With no resolved method, the request is dropped silently and neither success nor failed
        // is invoked.
        if (http.type == null) {
            return
        }
        // Only GET, POST, DELETE and PUT are dispatched. Any other method string sends nothing and
        // calls no callback.
        when (http.type) {
            "GET" -> {
                // The trailing no-op lambda fills the last callback slot, so nothing is reported
                // through it. The same applies to every dispatch call in this file.
                RequestManager.goGet<BindThirdBean>(
                    http.client,
                    url,
                    http.head,
                    http.params.data,
                    http.parser,
                    success,
                    failed,
                    { _, _ -> }
                )
            }
            "POST" -> {
                //如果Json不为空，就优先Json
                if (http.json != null) {
                    // A non-null json body wins over form fields, so the data block above is not
                    // sent on this branch.
                    RequestManager.goJson<BindThirdBean>(
                        http.client,
                        url,
                        http.head,
                        http.type!!,
                        http.json!!,
                        http.parser,
                        success,
                        failed,
                        { _, _ -> }
                    )
                } else {
                    // Without json, params.type picks the encoding. LIST_FILE and SIMGLE_FILE send
                    // multipart; anything else sends a plain form.
                    when (http.params.type) {
                        "LIST_FILE" -> {
                            // Every entry in params.files.data is uploaded alongside the form
                            // fields in params.data.
                            RequestManager.goFile<BindThirdBean>(
                                http.client,
                                url,
                                http.head,
                                http.params.data,
                                http.params.files.data,
                                http.parser,
                                success,
                                failed,
                                { _, _ -> }
                            )
                        }
                        "SIMGLE_FILE" -> {
                            // The single default file is wrapped into a one-entry map so it can
                            // reuse the same goFile call as the list case.
                            val map = HashMap<String, HttpFile>()

                            val httpFile = HttpFile("file/*", arrayListOf(http.params.files.DEFAULT!!))
                            map[""] = httpFile
                            RequestManager.goFile<BindThirdBean>(
                                http.client,
                                url,
                                http.head,
                                http.params.data,
                                map,
                                http.parser,
                                success,
                                failed,
                                { _, _ -> }
                            )
                        }
                        else -> {
                            // The method string is passed through, so the same form call serves
                            // POST here and DELETE and PUT below.
                            RequestManager.goForm<BindThirdBean>(
                                http.client,
                                url,
                                http.head,
                                http.type!!,
                                http.params.data,
                                http.parser,
                                success,
                                failed,
                                { _, _ -> }
                            )
                        }
                    }
                }
            }
            "DELETE" -> {
                //如果Json不为空，就优先Json
                if (http.json != null) {
                    RequestManager.goJson<BindThirdBean>(
                        http.client,
                        url,
                        http.head,
                        http.type!!,
                        http.json!!,
                        http.parser,
                        success,
                        failed,
                        { _, _ -> }
                    )
                } else {
                    RequestManager.goForm<BindThirdBean>(
                        http.client,
                        url,
                        http.head,
                        http.type!!,
                        http.params.data,
                        http.parser,
                        success,
                        failed,
                        { _, _ -> }
                    )
                }

            }
            "PUT" -> {
                //如果Json不为空，就优先Json
                if (http.json != null) {
                    RequestManager.goJson<BindThirdBean>(
                        http.client,
                        url,
                        http.head,
                        http.type!!,
                        http.json!!,
                        http.parser,
                        success,
                        failed,
                        { _, _ -> }
                    )
                } else {
                    RequestManager.goForm<BindThirdBean>(
                        http.client,
                        url,
                        http.head,
                        http.type!!,
                        http.params.data,
                        http.parser,
                        success,
                        failed,
                        { _, _ -> }
                    )
                }
            }
        }
    }

    /**
     * Sends user feedback with a contact phone number. The result is parsed as CommonNoDataBean,
     * and failures are ignored unless failed is supplied.
     */
    @JvmStatic
    fun reqCommitFeedBack(
        feedback: String,
        phone: String,
        success: (CommonNoDataBean) -> Unit = {},
        failed: (Call, Exception) -> Unit = { _: Call?, _: Exception? -> }
    ) {
        // Both fields are sent as given, with no trimming or empty check. An empty feedback string
        // is still posted.
        val http = EHttp {
            src = "my/feedback"
            type = "POST"
            data = {
                "feedback"(feedback)
                "phone"(phone)
            }
        }

        // Same parser precedence as in reqBindThird: request parser, then RequestManager.parser,
        // then a JsonParser for CommonNoDataBean.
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
        // As above, a null type ends the call without any callback.
        if (http.type == null) {
            return
        }
        when (http.type) {
            "GET" -> {
                RequestManager.goGet<CommonNoDataBean>(
                    http.client,
                    url,
                    http.head,
                    http.params.data,
                    http.parser,
                    success,
                    failed,
                    { _, _ -> }
                )
            }
            "POST" -> {
                //如果Json不为空，就优先Json
                if (http.json != null) {
                    RequestManager.goJson<CommonNoDataBean>(
                        http.client,
                        url,
                        http.head,
                        http.type!!,
                        http.json!!,
                        http.parser,
                        success,
                        failed,
                        { _, _ -> }
                    )
                } else {
                    when (http.params.type) {
                        "LIST_FILE" -> {
                            RequestManager.goFile<CommonNoDataBean>(
                                http.client,
                                url,
                                http.head,
                                http.params.data,
                                http.params.files.data,
                                http.parser,
                                success,
                                failed,
                                { _, _ -> }
                            )
                        }
                        "SIMGLE_FILE" -> {
                            val map = HashMap<String, HttpFile>()

                            val httpFile = HttpFile("file/*", arrayListOf(http.params.files.DEFAULT!!))
                            map[""] = httpFile
                            RequestManager.goFile<CommonNoDataBean>(
                                http.client,
                                url,
                                http.head,
                                http.params.data,
                                map,
                                http.parser,
                                success,
                                failed,
                                { _, _ -> }
                            )
                        }
                        else -> {
                            RequestManager.goForm<CommonNoDataBean>(
                                http.client,
                                url,
                                http.head,
                                http.type!!,
                                http.params.data,
                                http.parser,
                                success,
                                failed,
                                { _, _ -> }
                            )
                        }
                    }
                }
            }
            "DELETE" -> {
                //如果Json不为空，就优先Json
                if (http.json != null) {
                    RequestManager.goJson<CommonNoDataBean>(
                        http.client,
                        url,
                        http.head,
                        http.type!!,
                        http.json!!,
                        http.parser,
                        success,
                        failed,
                        { _, _ -> }
                    )
                } else {
                    RequestManager.goForm<CommonNoDataBean>(
                        http.client,
                        url,
                        http.head,
                        http.type!!,
                        http.params.data,
                        http.parser,
                        success,
                        failed,
                        { _, _ -> }
                    )
                }

            }
            "PUT" -> {
                //如果Json不为空，就优先Json
                if (http.json != null) {
                    RequestManager.goJson<CommonNoDataBean>(
                        http.client,
                        url,
                        http.head,
                        http.type!!,
                        http.json!!,
                        http.parser,
                        success,
                        failed,
                        { _, _ -> }
                    )
                } else {
                    RequestManager.goForm<CommonNoDataBean>(
                        http.client,
                        url,
                        http.head,
                        http.type!!,
                        http.params.data,
                        http.parser,
                        success,
                        failed,
                        { _, _ -> }
                    )
                }
            }
        }
    }

    /**
     * Loads the about-page data as an AboutBean. The same dispatch as the other helpers applies,
     * though only the GET branch matches the type set below.
     */
    @JvmStatic
    fun reqAboutData(
        success: (AboutBean) -> Unit = {},
        failed: (Call, Exception) -> Unit = { _: Call?, _: Exception? -> }
    ) {
        val http = EHttp {
            src = "aboutus"
            type = "GET"
            // An empty data block means the GET carries no query parameters beyond what initUrl
            // builds.
            data = {}
        }

        // Same parser precedence as in reqBindThird: request parser, then RequestManager.parser,
        // then a JsonParser for AboutBean.
        if (http.parser == null) {
            http.parser = if (RequestManager.parser != null) {
                RequestManager.parser
            } else {
                JsonParser<AboutBean>(object : TypeToken<AboutBean>() {}.rawType, AboutBean::class.java.name)
            }
        }
        val url = http.initUrl()
        http.initType()
        http.initHeader()
        // As above, a null type ends the call without any callback.
        if (http.type == null) {
            return
        }
        when (http.type) {
            "GET" -> {
                RequestManager.goGet<AboutBean>(
                    http.client,
                    url,
                    http.head,
                    http.params.data,
                    http.parser,
                    success,
                    failed,
                    { _, _ -> }
                )
            }
            "POST" -> {
                //如果Json不为空，就优先Json
                if (http.json != null) {
                    RequestManager.goJson<AboutBean>(
                        http.client,
                        url,
                        http.head,
                        http.type!!,
                        http.json!!,
                        http.parser,
                        success,
                        failed,
                        { _, _ -> }
                    )
                } else {
                    when (http.params.type) {
                        "LIST_FILE" -> {
                            RequestManager.goFile<AboutBean>(
                                http.client,
                                url,
                                http.head,
                                http.params.data,
                                http.params.files.data,
                                http.parser,
                                success,
                                failed,
                                { _, _ -> }
                            )
                        }
                        "SIMGLE_FILE" -> {
                            val map = HashMap<String, HttpFile>()

                            val httpFile = HttpFile("file/*", arrayListOf(http.params.files.DEFAULT!!))
                            map[""] = httpFile
                            RequestManager.goFile<AboutBean>(
                                http.client,
                                url,
                                http.head,
                                http.params.data,
                                map,
                                http.parser,
                                success,
                                failed,
                                { _, _ -> }
                            )
                        }
                        else -> {
                            RequestManager.goForm<AboutBean>(
                                http.client,
                                url,
                                http.head,
                                http.type!!,
                                http.params.data,
                                http.parser,
                                success,
                                failed,
                                { _, _ -> }
                            )
                        }
                    }
                }
            }
            "DELETE" -> {
                //如果Json不为空，就优先Json
                if (http.json != null) {
                    RequestManager.goJson<AboutBean>(
                        http.client,
                        url,
                        http.head,
                        http.type!!,
                        http.json!!,
                        http.parser,
                        success,
                        failed,
                        { _, _ -> }
                    )
                } else {
                    RequestManager.goForm<AboutBean>(
                        http.client,
                        url,
                        http.head,
                        http.type!!,
                        http.params.data,
                        http.parser,
                        success,
                        failed,
                        { _, _ -> }
                    )
                }

            }
            "PUT" -> {
                //如果Json不为空，就优先Json
                if (http.json != null) {
                    RequestManager.goJson<AboutBean>(
                        http.client,
                        url,
                        http.head,
                        http.type!!,
                        http.json!!,
                        http.parser,
                        success,
                        failed,
                        { _, _ -> }
                    )
                } else {
                    RequestManager.goForm<AboutBean>(
                        http.client,
                        url,
                        http.head,
                        http.type!!,
                        http.params.data,
                        http.parser,
                        success,
                        failed,
                        { _, _ -> }
                    )
                }
            }
        }
    }
}
