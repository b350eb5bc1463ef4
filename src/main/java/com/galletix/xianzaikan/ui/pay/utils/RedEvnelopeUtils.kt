/*
 * Sends the room-gift HTTP calls for a gift payment: listing who can receive a gift, creating a
 * gift order, getting payment parameters for a channel, paying from balance, and reading order
 * info. Each public method describes its endpoint, HTTP method and parameters in an EHttp block
 * and passes it to the private request. request picks a parser for the result type the caller asks
 * for, then routes the call to RequestManager by HTTP method and parameter kind. Parsed results
 * come back through the success callback, and errors through failed with the OkHttp Call and the
 * exception. The methods share no state.
 */
package com.galletix.xianzaikan.ui.pay.utils

import com.galletix.xianzaikan.bean.AcceptUserBean
import com.galletix.xianzaikan.bean.OrderBlanceIosBean
import com.galletix.xianzaikan.bean.OrderGiftBean
import com.galletix.xianzaikan.ui.pay.mvp.model.bean.PayCheckBean
import com.galletix.xianzaikan.ui.pay.mvp.model.bean.PayParamsBean
import com.google.gson.reflect.TypeToken
import com.valratra.library.core.EHttp
import com.valratra.library.core.EasyHttp
import com.valratra.library.http.HttpFile
import com.valratra.library.parser.JsonParser
import com.valratra.library.service.RequestManager
import java.io.File
import okhttp3.Call

object RedEvnelopeUtils {

    fun requestGiftUserList(roomId: String, success: (AcceptUserBean) -> Unit, failed: (Call, Exception) -> Unit) {
        val http = EHttp {
            src = "room/gift/giftUserList"
            type = "GET"//POST,GET,PUT,DELETE
            data = {
                "roomId"(roomId)
            }
            header = {
                "cache-Control"("no-cache")
            }
        }

        request(http, success, failed)
    }

    fun createGiftPay(roomId: String, acceptUserId: String, giftId: String, giftNum: String,amount: String, success: (OrderGiftBean) -> Unit, failed: (Call, Exception) -> Unit) {
        val http = EHttp {
            src = "room/gift/giftPayInfo"
            type = "GET"//POST,GET,PUT,DELETE
            data = {
                "roomId"(roomId)
                "acceptUserId"(acceptUserId)
                "giftId"(giftId)
                "giftNum"(giftNum)
                "amount"(amount)
            }
            header = {
                "cache-Control"("no-cache")
            }
        }

        request(http, success, failed)
    }

    fun submitGiftPayParams(orderId: String, channelId: String, clientIp: String?, success: (PayParamsBean) -> Unit, failed: (Call, Exception) -> Unit) {
        val http = EHttp {
            src = "room/gift/giftPayParams"
            type = "GET"//POST,GET,PUT,DELETE
            // clientIp is added only when it is non-null, so a null leaves the key out of the
            // query entirely.
            data = {
                "orderId"(orderId)
                "channelId"(channelId)
                if (clientIp != null)
                    "clientIp"(clientIp)
            }
            header = {
                "cache-Control"("no-cache")
            }
        }

        request(http, success, failed)
    }

    /**
     * This is the only POST call here, so request sends it through the POST branch, where a JSON
     * body or file settings on http decide which RequestManager sender is used.
     */
    fun payOrderBlanceIos(orderId: String, success: (OrderBlanceIosBean) -> Unit, failed: (Call, Exception) -> Unit) {
        val http = EHttp {
            src = "room/gift/balancePayGift"
            type = "POST"//POST,GET,PUT,DELETE
            data = {
                "orderId"(orderId)
            }
            header = {
                "cache-Control"("no-cache")
            }
        }

        request(http, success, failed)
    }

    /**
     * Unlike the other calls, this one sets no cache-Control header.
     */
    fun payOrderPayProof(orderId: String,time: Int, success: (PayCheckBean) -> Unit, failed: (Call, Exception) -> Unit) {
        val http = EHttp {
            src = "room/gift/giftOrderInfo"
            type = "GET"//POST,GET,PUT,DELETE
            data = {
                "orderId"(orderId)
                "time"("${time}")
            }

        }

        request(http, success, failed)
    }

    /**
     * Sets a JSON parser for [T] when none is configured and dispatches the request
     * by its HTTP method and parameter kind.
     */
    private inline fun <reified T> request(http: EasyHttp, noinline success: (T) -> Unit, noinline failed: (Call, Exception) -> Unit) {
        // This progress callback does nothing but is still passed to every RequestManager call.
        val requestBlock = { current: Float, total: Long ->

        }

        // A parser already set on http is kept. Otherwise the shared RequestManager.parser is
        // used, and only when that is null is a JsonParser built from T's raw type and class name.
        // Building that parser needs reified T, which is why the function is inline.
        if (http.parser == null) {
            http.parser =
                    if (RequestManager.parser != null) {
                        RequestManager.parser
                    } else {
                        JsonParser<T>(object : TypeToken<T>() {}.rawType, T::class.java.name)
                    }
        }
        // The url is taken before initType, and the when below reads http.type only after initType
        // has run.
        val url = http.initUrl()
        http.initType()
        http.initHeader()

        // A type other than GET, POST, PUT or DELETE matches no branch, so nothing is sent and
        // neither callback fires.
        when (http.type) {

            "GET" -> {
                RequestManager.goGet(http.client, url, http.head, http.params.data, http.parser, success, failed, requestBlock)
            }

            "POST" -> {
                // A JSON body takes precedence over form and file parameters.
                if (http.json != null) {
                    RequestManager.goJson(http.client, url, http.head, http.type!!, http.json!!, http.parser, success, failed, requestBlock)
                } else {
                    when (http.params.type) {
                        "LIST_FILE" -> {
                            RequestManager.goFile(http.client, url, http.head, http.params.data, http.params.files.data, http.parser, success, failed, requestBlock)
                        }
                        "SIMGLE_FILE" -> {
                            val files = HashMap<String, HttpFile>()
                            val list = ArrayList<File>()
                            list.add(http.params.files.DEFAULT!!)
                            files[""] = HttpFile("file/*", list)
                            RequestManager.goFile(http.client, url, http.head, http.params.data, files, http.parser, success, failed, requestBlock)
                        }
                        else -> {
                            RequestManager.goForm(http.client, url, http.head, http.type!!, http.params.data, http.parser, success, failed, requestBlock)
                        }
                    }
                }
            }

            "PUT", "DELETE" -> {
                // PUT and DELETE follow the same JSON-or-form rule as POST but never upload files.
                if (http.json != null) {
                    RequestManager.goJson(http.client, url, http.head, http.type!!, http.json!!, http.parser, success, failed, requestBlock)
                } else {
                    RequestManager.goForm(http.client, url, http.head, http.type!!, http.params.data, http.parser, success, failed, requestBlock)
                }
            }
        }
    }
}
