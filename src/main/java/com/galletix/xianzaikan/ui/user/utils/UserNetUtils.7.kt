package com.galletix.xianzaikan.ui.user.utils

import com.galletix.xianzaikan.ui.user.bean.CommonNoDataBean
import com.galletix.xianzaikan.ui.user.bean.MoneyGetBean
import com.google.gson.reflect.TypeToken
import com.valratra.library.core.EHttp
import com.valratra.library.http.HttpFile
import com.valratra.library.parser.JsonParser
import com.valratra.library.service.RequestManager
import java.io.File
import kotlin.jvm.JvmStatic
import okhttp3.Call

/**
 * Each call builds one EHttp request, chooses a parser, and dispatches on the HTTP method. Results
 * come back only through success or failed.
 */
object UserNetUtils {
    @JvmStatic
    fun reqMoneyGetData(success: (MoneyGetBean) -> Unit, failed: (Call, Exception) -> Unit) {
        val http = EHttp {
            // No type is set here, so the method is whatever http.type holds after initType.
            src = "my/getMoney"
        }
        // This progress callback ignores both the Float and the Long. It only fills the slot that
        // every RequestManager call takes.
        val go: (Float, Long) -> Unit = { _, _ -> }
        // Only fill in a parser when the request has none of its own
        if (http.parser == null) {
            // A parser set on RequestManager wins over the typed JsonParser, so it decides how the
            // response is parsed before success is called.
            http.parser = if (RequestManager.parser != null)
                RequestManager.parser
            else
                JsonParser<MoneyGetBean>(object : TypeToken<MoneyGetBean>() {}.rawType,
                        MoneyGetBean::class.java.name)
        }
        // The dispatch below reads http.type and http.head, so these three steps must run before
        // it.
        val httpUrl = http.initUrl()
        http.initType()
        http.initHeader()
        // There is no else branch, so a type other than GET, POST, PUT or DELETE, or a null type,
        // sends nothing and neither callback ever runs.
        when (http.type) {
            "GET" -> RequestManager.goGet(http.client, httpUrl, http.head, http.params.data, http.parser, success, failed, go)
            "POST" -> if (http.json != null) {
                // For POST, a JSON body takes precedence over form parameters and files.
                RequestManager.goJson(http.client, httpUrl, http.head, http.type!!, http.json!!, http.parser, success, failed, go)
            } else when (http.params.type) {
                "SIMGLE_FILE" -> {
                    val files = HashMap<String, HttpFile>()
                    val fs = java.util.ArrayList<File>()
                    fs.add(http.params.files.DEFAULT!!)
                    files[""] = HttpFile("file/*", fs)
                    RequestManager.goFile(http.client, httpUrl, http.head, http.params.data, files, http.parser, success, failed, go)
                }
                "LIST_FILE" -> {
                    RequestManager.goFile(http.client, httpUrl, http.head, http.params.data, http.params.files.data, http.parser, success, failed, go)
                }
                else -> RequestManager.goForm(http.client, httpUrl, http.head, http.type!!, http.params.data, http.parser, success, failed, go)
            }
            "PUT", "DELETE" -> if (http.json != null) {
                RequestManager.goJson(http.client, httpUrl, http.head, http.type!!, http.json!!, http.parser, success, failed, go)
            } else RequestManager.goForm(http.client, httpUrl, http.head, http.type!!, http.params.data, http.parser, success, failed, go)
        }
    }


    /**
     * Posts an amount to "my/withdraw". The reply is parsed as CommonNoDataBean unless
     * RequestManager has its own parser.
     */
    @JvmStatic
    fun reqMoneyNumData(amount: Int, success: (CommonNoDataBean) -> Unit, failed: (Call, Exception) -> Unit) {
        val http = EHttp {
            src = "my/withdraw"
            type = "POST"
            // The amount is sent as a decimal string form field, so 100 becomes "100".
            data = {
                "amount"(amount.toString())
            }
        }
        val go: (Float, Long) -> Unit = { _, _ -> }
        // Only fill in a parser when the request has none of its own
        if (http.parser == null) {
            http.parser = if (RequestManager.parser != null)
                RequestManager.parser
            else
                JsonParser<CommonNoDataBean>(object : TypeToken<CommonNoDataBean>() {}.rawType,
                        CommonNoDataBean::class.java.name)
        }
        val httpUrl = http.initUrl()
        http.initType()
        http.initHeader()
        when (http.type) {
            "GET" -> RequestManager.goGet(http.client, httpUrl, http.head, http.params.data, http.parser, success, failed, go)
            "POST" -> if (http.json != null) {
                RequestManager.goJson(http.client, httpUrl, http.head, http.type!!, http.json!!, http.parser, success, failed, go)
            } else when (http.params.type) {
                "SIMGLE_FILE" -> {
                    val files = HashMap<String, HttpFile>()
                    val fs = java.util.ArrayList<File>()
                    fs.add(http.params.files.DEFAULT!!)
                    files[""] = HttpFile("file/*", fs)
                    RequestManager.goFile(http.client, httpUrl, http.head, http.params.data, files, http.parser, success, failed, go)
                }
                "LIST_FILE" -> {
                    RequestManager.goFile(http.client, httpUrl, http.head, http.params.data, http.params.files.data, http.parser, success, failed, go)
                }
                else -> RequestManager.goForm(http.client, httpUrl, http.head, http.type!!, http.params.data, http.parser, success, failed, go)
            }
            "PUT", "DELETE" -> if (http.json != null) {
                RequestManager.goJson(http.client, httpUrl, http.head, http.type!!, http.json!!, http.parser, success, failed, go)
            } else RequestManager.goForm(http.client, httpUrl, http.head, http.type!!, http.params.data, http.parser, success, failed, go)
        }
    }

    /**
     * Posts the Alipay details to "my/saveUserAlipayInfo". The reply is parsed as CommonNoDataBean
     * unless RequestManager has its own parser.
     */
    @JvmStatic
    fun reqMoneySaveUserAlipayInfo(
        realName: String,
        idCard: String,
        account: String,
        name: String,
        success: (CommonNoDataBean) -> Unit,
        failed: (Call, Exception) -> Unit) {
        val http = EHttp {
            src = "my/saveUserAlipayInfo"
            type = "POST"
            // The name argument goes to alipayRealName and account goes to alipayAccount. realName
            // and idCard keep their own keys.
            data = {
                "alipayRealName"(name)
                "alipayAccount"(account)
                "idCard"(idCard)
                "realName"(realName)
            }
        }
        val go: (Float, Long) -> Unit = { _, _ -> }
        // Only fill in a parser when the request has none of its own
        if (http.parser == null) {
            http.parser = if (RequestManager.parser != null)
                RequestManager.parser
            else
                JsonParser<CommonNoDataBean>(object : TypeToken<CommonNoDataBean>() {}.rawType,
                        CommonNoDataBean::class.java.name)
        }
        val httpUrl = http.initUrl()
        http.initType()
        http.initHeader()
        when (http.type) {
            "GET" -> RequestManager.goGet(http.client, httpUrl, http.head, http.params.data, http.parser, success, failed, go)
            "POST" -> if (http.json != null) {
                RequestManager.goJson(http.client, httpUrl, http.head, http.type!!, http.json!!, http.parser, success, failed, go)
            } else when (http.params.type) {
                "SIMGLE_FILE" -> {
                    val files = HashMap<String, HttpFile>()
                    val fs = java.util.ArrayList<File>()
                    fs.add(http.params.files.DEFAULT!!)
                    files[""] = HttpFile("file/*", fs)
                    RequestManager.goFile(http.client, httpUrl, http.head, http.params.data, files, http.parser, success, failed, go)
                }
                "LIST_FILE" -> {
                    RequestManager.goFile(http.client, httpUrl, http.head, http.params.data, http.params.files.data, http.parser, success, failed, go)
                }
                else -> RequestManager.goForm(http.client, httpUrl, http.head, http.type!!, http.params.data, http.parser, success, failed, go)
            }
            "PUT", "DELETE" -> if (http.json != null) {
                RequestManager.goJson(http.client, httpUrl, http.head, http.type!!, http.json!!, http.parser, success, failed, go)
            } else RequestManager.goForm(http.client, httpUrl, http.head, http.type!!, http.params.data, http.parser, success, failed, go)
        }
    }
}
