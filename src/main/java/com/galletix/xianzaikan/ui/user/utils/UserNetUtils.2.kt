package com.galletix.xianzaikan.ui.user.utils

import android.content.Context
import com.galletix.xianzaikan.ui.user.bean.PhoneLoginBean
import com.galletix.xianzaikan.ui.user.bean.UserBindInfoBean
import com.google.gson.reflect.TypeToken
import com.valratra.library.core.EHttp
import com.valratra.library.core.EasyHttp
import com.valratra.library.http.HttpFile
import com.valratra.library.parser.JsonParser
import com.valratra.library.service.RequestManager
import java.io.File
import okhttp3.Call

// Each request builds an EasyHttp request and dispatches it by method and body type;
// unknown or missing methods send nothing.
object UserNetUtils {

    /**
     * 短信登录
     */
    @JvmStatic
    fun reqPhoneLogin(
        context: Context,
        phone: String,
        verificationCode: String,
        inviteUserId: String,
        success: (PhoneLoginBean) -> Unit,
        failed: (Call?, Exception?) -> Unit
    ) {
        val phoneLoginInit: (EasyHttp) -> Unit = {
            with(it) {
                src = "login/phoneLogin"
                type = "POST"
                data = {
                    "phone"(phone)
                    "verificationCode"(verificationCode)
                    "inviteUserId"(inviteUserId)
                }
            }
        }
        // Both progress arguments are ignored, so this call reports only success or failure.
        val phoneLoginGo: (Float, Long) -> Unit = { _, _ ->
        }
        val phoneLoginHttp = EHttp(phoneLoginInit)
        if (phoneLoginHttp.parser == null) {
            // A parser already on the request is kept. Otherwise the shared RequestManager.parser
            // takes precedence, and a JsonParser for PhoneLoginBean is built only when that is
            // null. Because success expects a PhoneLoginBean, a shared parser must produce that
            // type for this call as well.
            phoneLoginHttp.parser =
                RequestManager.parser ?: JsonParser(object : TypeToken<PhoneLoginBean>() {}.rawType, PhoneLoginBean::class.java.name)
        }
        // The url is computed once and passed unchanged to whichever send branch runs.
        val url = phoneLoginHttp.initUrl()
        phoneLoginHttp.initType()
        phoneLoginHttp.initHeader()
        // Only POST, GET, PUT and DELETE are handled. Any other type, including null, matches no
        // branch, so nothing is sent and neither success nor failed is ever called.
        when (phoneLoginHttp.type) {
            "POST" -> {
                if (phoneLoginHttp.json != null) {
                    // A JSON body takes priority, so params.data and any files are not sent when
                    // json is set. type!! cannot throw here because the branch already matched
                    // "POST". The null check just above covers json!!.
                    RequestManager.goJson(
                        phoneLoginHttp.client,
                        url,
                        phoneLoginHttp.head,
                        phoneLoginHttp.type!!,
                        phoneLoginHttp.json!!,
                        phoneLoginHttp.parser,
                        success,
                        failed,
                        phoneLoginGo
                    )
                } else {
                    // params.type is compared exactly against these literals, so their spelling
                    // must match whatever sets it. Any other value, including null, falls through
                    // to a plain form.
                    when (phoneLoginHttp.params.type) {
                        "SIMGLE_FILE" -> {
                            val map = HashMap<String, HttpFile>()
                            val list = ArrayList<File>()
                            // DEFAULT!! throws a NullPointerException from this function, before
                            // anything is sent, if SIMGLE_FILE is chosen without a default file.
                            list.add(phoneLoginHttp.params.files.DEFAULT!!)
                            map[""] = HttpFile("file/*", list)
                            RequestManager.goFile(
                                phoneLoginHttp.client,
                                url,
                                phoneLoginHttp.head,
                                phoneLoginHttp.params.data,
                                map,
                                phoneLoginHttp.parser,
                                success,
                                failed,
                                phoneLoginGo
                            )
                        }
                        "LIST_FILE" -> {
                            RequestManager.goFile(
                                phoneLoginHttp.client,
                                url,
                                phoneLoginHttp.head,
                                phoneLoginHttp.params.data,
                                phoneLoginHttp.params.files.data,
                                phoneLoginHttp.parser,
                                success,
                                failed,
                                phoneLoginGo
                            )
                        }
                        else -> {
                            RequestManager.goForm(
                                phoneLoginHttp.client,
                                url,
                                phoneLoginHttp.head,
                                phoneLoginHttp.type!!,
                                phoneLoginHttp.params.data,
                                phoneLoginHttp.parser,
                                success,
                                failed,
                                phoneLoginGo
                            )
                        }
                    }

                }
            }
            "GET" -> {
                // GET sends only params.data as its parameters. A json body or files on the
                // request are ignored.
                RequestManager.goGet(
                    phoneLoginHttp.client,
                    url,
                    phoneLoginHttp.head,
                    phoneLoginHttp.params.data,
                    phoneLoginHttp.parser,
                    success,
                    failed,
                    phoneLoginGo
                )
            }
            "PUT", "DELETE" -> {
                // PUT and DELETE have no file branch. Without json, only params.data goes out as a
                // form and any files are left out.
                if (phoneLoginHttp.json != null) {
                    RequestManager.goJson(
                        phoneLoginHttp.client,
                        url,
                        phoneLoginHttp.head,
                        phoneLoginHttp.type!!,
                        phoneLoginHttp.json!!,
                        phoneLoginHttp.parser,
                        success,
                        failed,
                        phoneLoginGo
                    )
                } else {
                    RequestManager.goForm(
                        phoneLoginHttp.client,
                        url,
                        phoneLoginHttp.head,
                        phoneLoginHttp.type!!,
                        phoneLoginHttp.params.data,
                        phoneLoginHttp.parser,
                        success,
                        failed,
                        phoneLoginGo
                    )
                }
            }
        }
    }

    /**
     * 一键登录
     */
    @JvmStatic
    fun reqOneKeyLogin(
        loginToken: String,
        inviteUserId: String,
        success: (PhoneLoginBean) -> Unit,
        failed: (Call?, Exception?) -> Unit
    ) {
        val oneKeyLoginInit: (EasyHttp) -> Unit = {
            with(it) {
                src = "thirdLogin/jiguang/loginTokenVerify"
                type = "POST"
                data = {
                    "loginToken"(loginToken)
                    "inviteUserId"(inviteUserId)
                }
            }
        }
        // The progress values are dropped. Only success or failed report back.
        val oneKeyLoginGo: (Float, Long) -> Unit = { _, _ ->
        }
        val oneKeyLoginHttp = EHttp(oneKeyLoginInit)
        if (oneKeyLoginHttp.parser == null) {
            // An existing parser or RequestManager.parser wins over this JsonParser. Whichever one
            // is used must yield a PhoneLoginBean for success.
            oneKeyLoginHttp.parser =
                RequestManager.parser ?: JsonParser(object : TypeToken<PhoneLoginBean>() {}.rawType, PhoneLoginBean::class.java.name)
        }
        val url = oneKeyLoginHttp.initUrl()
        oneKeyLoginHttp.initType()
        oneKeyLoginHttp.initHeader()
        // Same dispatch as in reqPhoneLogin. A type outside POST, GET, PUT and DELETE sends
        // nothing and calls no callback.
        when (oneKeyLoginHttp.type) {
            "POST" -> {
                if (oneKeyLoginHttp.json != null) {
                    // json takes priority over params and files. type!! is non-null because the
                    // branch matched "POST".
                    RequestManager.goJson(
                        oneKeyLoginHttp.client,
                        url,
                        oneKeyLoginHttp.head,
                        oneKeyLoginHttp.type!!,
                        oneKeyLoginHttp.json!!,
                        oneKeyLoginHttp.parser,
                        success,
                        failed,
                        oneKeyLoginGo
                    )
                } else {
                    when (oneKeyLoginHttp.params.type) {
                        "SIMGLE_FILE" -> {
                            val map = HashMap<String, HttpFile>()
                            val list = ArrayList<File>()
                            // DEFAULT!! throws here, before any request, if SIMGLE_FILE is set
                            // without a default file.
                            list.add(oneKeyLoginHttp.params.files.DEFAULT!!)
                            map[""] = HttpFile("file/*", list)
                            RequestManager.goFile(
                                oneKeyLoginHttp.client,
                                url,
                                oneKeyLoginHttp.head,
                                oneKeyLoginHttp.params.data,
                                map,
                                oneKeyLoginHttp.parser,
                                success,
                                failed,
                                oneKeyLoginGo
                            )
                        }
                        "LIST_FILE" -> {
                            RequestManager.goFile(
                                oneKeyLoginHttp.client,
                                url,
                                oneKeyLoginHttp.head,
                                oneKeyLoginHttp.params.data,
                                oneKeyLoginHttp.params.files.data,
                                oneKeyLoginHttp.parser,
                                success,
                                failed,
                                oneKeyLoginGo
                            )
                        }
                        else -> {
                            RequestManager.goForm(
                                oneKeyLoginHttp.client,
                                url,
                                oneKeyLoginHttp.head,
                                oneKeyLoginHttp.type!!,
                                oneKeyLoginHttp.params.data,
                                oneKeyLoginHttp.parser,
                                success,
                                failed,
                                oneKeyLoginGo
                            )
                        }
                    }

                }
            }
            "GET" -> {
                RequestManager.goGet(
                    oneKeyLoginHttp.client,
                    url,
                    oneKeyLoginHttp.head,
                    oneKeyLoginHttp.params.data,
                    oneKeyLoginHttp.parser,
                    success,
                    failed,
                    oneKeyLoginGo
                )
            }
            "PUT", "DELETE" -> {
                // Without json, PUT and DELETE send only params.data as a form, with no file
                // upload.
                if (oneKeyLoginHttp.json != null) {
                    RequestManager.goJson(
                        oneKeyLoginHttp.client,
                        url,
                        oneKeyLoginHttp.head,
                        oneKeyLoginHttp.type!!,
                        oneKeyLoginHttp.json!!,
                        oneKeyLoginHttp.parser,
                        success,
                        failed,
                        oneKeyLoginGo
                    )
                } else {
                    RequestManager.goForm(
                        oneKeyLoginHttp.client,
                        url,
                        oneKeyLoginHttp.head,
                        oneKeyLoginHttp.type!!,
                        oneKeyLoginHttp.params.data,
                        oneKeyLoginHttp.parser,
                        success,
                        failed,
                        oneKeyLoginGo
                    )
                }
            }
        }
    }

    /**
     * 获取用户绑定信息
     */
    @JvmStatic
    fun reqUserBindInfo(success: (UserBindInfoBean) -> Unit, failed: (Call?, Exception?) -> Unit) {
        // There is no data block, so the request carries only what EasyHttp holds by default.
        val userBindInfoInit: (EasyHttp) -> Unit = {
            with(it) {
                src = "user/bindInfo"
                type = "GET"
            }
        }
        // The progress arguments are ignored.
        val userBindInfoGo: (Float, Long) -> Unit = { _, _ ->
        }
        val userBindInfoHttp = EHttp(userBindInfoInit)
        if (userBindInfoHttp.parser == null) {
            // An existing parser or RequestManager.parser wins. Only when both are null is a
            // JsonParser for UserBindInfoBean built, and success relies on receiving that type.
            userBindInfoHttp.parser =
                RequestManager.parser ?: JsonParser(object : TypeToken<UserBindInfoBean>() {}.rawType, UserBindInfoBean::class.java.name)
        }
        val url = userBindInfoHttp.initUrl()
        userBindInfoHttp.initType()
        userBindInfoHttp.initHeader()
        // With type "GET" set above, the GET branch is the one taken. The other branches run only
        // if the type is changed, and an unknown type sends nothing.
        when (userBindInfoHttp.type) {
            "POST" -> {
                if (userBindInfoHttp.json != null) {
                    RequestManager.goJson(
                        userBindInfoHttp.client,
                        url,
                        userBindInfoHttp.head,
                        userBindInfoHttp.type!!,
                        userBindInfoHttp.json!!,
                        userBindInfoHttp.parser,
                        success,
                        failed,
                        userBindInfoGo
                    )
                } else {
                    when (userBindInfoHttp.params.type) {
                        "SIMGLE_FILE" -> {
                            val map = HashMap<String, HttpFile>()
                            val list = ArrayList<File>()
                            // DEFAULT!! throws before sending if SIMGLE_FILE is set without a
                            // default file.
                            list.add(userBindInfoHttp.params.files.DEFAULT!!)
                            map[""] = HttpFile("file/*", list)
                            RequestManager.goFile(
                                userBindInfoHttp.client,
                                url,
                                userBindInfoHttp.head,
                                userBindInfoHttp.params.data,
                                map,
                                userBindInfoHttp.parser,
                                success,
                                failed,
                                userBindInfoGo
                            )
                        }
                        "LIST_FILE" -> {
                            RequestManager.goFile(
                                userBindInfoHttp.client,
                                url,
                                userBindInfoHttp.head,
                                userBindInfoHttp.params.data,
                                userBindInfoHttp.params.files.data,
                                userBindInfoHttp.parser,
                                success,
                                failed,
                                userBindInfoGo
                            )
                        }
                        else -> {
                            RequestManager.goForm(
                                userBindInfoHttp.client,
                                url,
                                userBindInfoHttp.head,
                                userBindInfoHttp.type!!,
                                userBindInfoHttp.params.data,
                                userBindInfoHttp.parser,
                                success,
                                failed,
                                userBindInfoGo
                            )
                        }
                    }

                }
            }
            "GET" -> {
                // Only params.data is sent as query parameters. Any json body is ignored on GET.
                RequestManager.goGet(
                    userBindInfoHttp.client,
                    url,
                    userBindInfoHttp.head,
                    userBindInfoHttp.params.data,
                    userBindInfoHttp.parser,
                    success,
                    failed,
                    userBindInfoGo
                )
            }
            "PUT", "DELETE" -> {
                if (userBindInfoHttp.json != null) {
                    RequestManager.goJson(
                        userBindInfoHttp.client,
                        url,
                        userBindInfoHttp.head,
                        userBindInfoHttp.type!!,
                        userBindInfoHttp.json!!,
                        userBindInfoHttp.parser,
                        success,
                        failed,
                        userBindInfoGo
                    )
                } else {
                    RequestManager.goForm(
                        userBindInfoHttp.client,
                        url,
                        userBindInfoHttp.head,
                        userBindInfoHttp.type!!,
                        userBindInfoHttp.params.data,
                        userBindInfoHttp.parser,
                        success,
                        failed,
                        userBindInfoGo
                    )
                }
            }
        }
    }

}
