/*
 * Builds and sends three order requests: a paged order list, one order's detail and an order
 * deletion. Each one is an EHttp request whose reply is parsed into a bean and passed to the
 * success callback, while errors go to failed. Each function runs the same steps in order: set
 * path, method and query data; pick a parser; call initUrl, initType and initHeader; then pick one
 * RequestManager call by HTTP method and body kind. The only shared state is
 * RequestManager.parser, which replaces the typed parser whenever it is set.
 */
package com.galletix.xianzaikan.ui.order.mvp.persenter

import com.galletix.xianzaikan.ui.order.mvp.model.bean.OrderListBean
import com.galletix.xianzaikan.ui.pay.mvp.model.bean.OrderDetailBean
import com.galletix.xianzaikan.ui.pay.mvp.model.bean.OrderDetailDeleteBean
import com.google.gson.reflect.TypeToken
import com.cynorel.kotlin.frame.log.Log
import com.valratra.library.core.EHttp
import com.valratra.library.http.HttpFile
import com.valratra.library.parser.JsonParser
import com.valratra.library.service.RequestManager
import okhttp3.Call

/**
 * Requests one page of orders filtered by payStatus. All three ints are sent as decimal strings,
 * so pageIndex 1, pageSize 20 and payStatus 0 become "1", "20" and "0".
 */
fun orderList(pageIndex:Int,pageSize:Int,payStatus:Int,
                      success: (OrderListBean?) -> Unit, failed: (Call?, Exception?) -> Unit) {
    // Logs the payStatus filter at debug level before the request is built.
    Log.d("=======payStutus===" + payStatus)
    val http = EHttp {
        src = "my/orderList"
        type = "GET"
        data = {
            "pageIndex"(pageIndex.toString())
            "pageSize"(pageSize.toString())
            "payStatus"(payStatus.toString())
        }
    }
    http.apply {
        // A parser already on the request is kept. Otherwise the process-wide
        // RequestManager.parser wins over the typed JsonParser, so success only receives a real
        // OrderListBean if that shared parser produces one.
        if (parser == null) {
            parser =
                    if (RequestManager.parser != null) {
                        RequestManager.parser
                    } else {
                        // For a non-generic class the TypeToken's rawType is just the
                        // OrderListBean class; the class name is passed alongside it.
                        JsonParser<OrderListBean>(object : TypeToken<OrderListBean>() {}.rawType, OrderListBean::class.java.name)
                    }
        }
    }
    // The dispatch below reads url, type and head, so these three init calls must run before it
    // and after the parser choice.
    val url = http.initUrl()
    http.initType()
    http.initHeader()
    http.apply {
        // Only GET, DELETE, PUT and POST are sent. Any other type falls into the empty else, and
        // then neither callback is ever called. Inside each branch, type has matched a literal, so
        // type!! cannot throw. The progress lambdas ignore their Float and Long arguments.
        when (type) {
            "GET" -> {
                RequestManager.goGet(client, url, head, params.data, parser, success, failed) { _: Float, _: Long ->
                }
            }
            "DELETE", "PUT" -> {
                // A JSON body takes precedence over form parameters. The builder above assigns no
                // json, so the form path is used unless EHttp fills json itself.
                if (json != null) {
                    RequestManager.goJson(client, url, head, type!!, json!!, parser, success, failed) { _: Float, _: Long ->
                    }
                } else {
                    RequestManager.goForm(client, url, head, type!!, params.data, parser, success, failed) { _: Float, _: Long ->
                    }
                }
            }
            "POST" -> {
                if (json != null) {
                    RequestManager.goJson(client, url, head, type!!, json!!, parser, success, failed) { _: Float, _: Long ->
                    }
                } else {
                    when (params.type) {
                        "LIST_FILE" -> {
                            // LIST_FILE uploads the whole files map together with the plain
                            // params.
                            RequestManager.goFile(client, url, head, params.data, params.files.data, parser, success, failed) { _: Float, _: Long ->
                            }
                        }
                        "SIMGLE_FILE" -> {
                            RequestManager.goFile(client, url, head, params.data,
                                    hashMapOf(Pair("", HttpFile("file/*", arrayListOf(params.files.DEFAULT!!)))), parser, success, failed) { _: Float, _: Long ->
                            }
                        }
                        else -> {
                            RequestManager.goForm(client, url, head, type!!, params.data, parser, success, failed) { _: Float, _: Long ->
                            }
                        }
                    }
                }
            }
            else -> {

            }
        }
    }
}

/**
 * Fetches one order's detail. A null orderId adds no orderId parameter at all, because
 * orderId?.apply skips the block.
 */
fun orderDetail(orderId:String?,
                      success: (OrderDetailBean?) -> Unit, failed: (Call?, Exception?) -> Unit) {
    val http = EHttp {
        src = "my/orderDetail"
        type = "GET"
        data = {
            orderId?.apply {
                "orderId"(orderId)
            }
        }
    }
    http.apply {
        if (parser == null) {
            // Uses the same parser precedence as orderList, here targeting OrderDetailBean.
            parser =
                    if (RequestManager.parser != null) {
                        RequestManager.parser
                    } else {
                        JsonParser<OrderDetailBean>(object : TypeToken<OrderDetailBean>() {}.rawType, OrderDetailBean::class.java.name)
                    }
        }
    }
    val url = http.initUrl()
    http.initType()
    http.initHeader()
    http.apply {
        // The dispatch is the same as in orderList. With type GET, only the goGet branch runs
        // here.
        when (type) {
            "GET" -> {
                RequestManager.goGet(client, url, head, params.data, parser, success, failed) { _: Float, _: Long ->
                }
            }
            "DELETE", "PUT" -> {
                if (json != null) {
                    RequestManager.goJson(client, url, head, type!!, json!!, parser, success, failed) { _: Float, _: Long ->
                    }
                } else {
                    RequestManager.goForm(client, url, head, type!!, params.data, parser, success, failed) { _: Float, _: Long ->
                    }
                }
            }
            "POST" -> {
                if (json != null) {
                    RequestManager.goJson(client, url, head, type!!, json!!, parser, success, failed) { _: Float, _: Long ->
                    }
                } else {
                    when (params.type) {
                        "LIST_FILE" -> {
                            RequestManager.goFile(client, url, head, params.data, params.files.data, parser, success, failed) { _: Float, _: Long ->
                            }
                        }
                        "SIMGLE_FILE" -> {
                            RequestManager.goFile(client, url, head, params.data,
                                    hashMapOf(Pair("", HttpFile("file/*", arrayListOf(params.files.DEFAULT!!)))), parser, success, failed) { _: Float, _: Long ->
                            }
                        }
                        else -> {
                            RequestManager.goForm(client, url, head, type!!, params.data, parser, success, failed) { _: Float, _: Long ->
                            }
                        }
                    }
                }
            }
            else -> {

            }
        }
    }
}


/**
 * Asks the server to delete an order through POST. As in orderDetail, a null orderId sends no
 * orderId field.
 */
fun orderDelete(orderId:String?,
                success: (OrderDetailDeleteBean?) -> Unit, failed: (Call?, Exception?) -> Unit) {
    val http = EHttp {
        src = "my/deleteUserOrder"
        type = "POST"
        data = {
            orderId?.apply {
                "orderId"(orderId)
            }
        }
    }
    http.apply {
        if (parser == null) {
            parser =
                    if (RequestManager.parser != null) {
                        RequestManager.parser
                    } else {
                        // A shared RequestManager.parser, when set, also overrides this
                        // OrderDetailDeleteBean parser.
                        JsonParser<OrderDetailDeleteBean>(object : TypeToken<OrderDetailDeleteBean>() {}.rawType, OrderDetailDeleteBean::class.java.name)
                    }
        }
    }
    val url = http.initUrl()
    http.initType()
    http.initHeader()
    http.apply {
        // Type is POST here, so only the POST branch is reached. With no json assigned, the choice
        // between goFile and goForm depends on params.type, which this builder never sets.
        when (type) {
            "GET" -> {
                RequestManager.goGet(client, url, head, params.data, parser, success, failed) { _: Float, _: Long ->
                }
            }
            "DELETE", "PUT" -> {
                if (json != null) {
                    RequestManager.goJson(client, url, head, type!!, json!!, parser, success, failed) { _: Float, _: Long ->
                    }
                } else {
                    RequestManager.goForm(client, url, head, type!!, params.data, parser, success, failed) { _: Float, _: Long ->
                    }
                }
            }
            "POST" -> {
                if (json != null) {
                    RequestManager.goJson(client, url, head, type!!, json!!, parser, success, failed) { _: Float, _: Long ->
                    }
                } else {
                    when (params.type) {
                        "LIST_FILE" -> {
                            RequestManager.goFile(client, url, head, params.data, params.files.data, parser, success, failed) { _: Float, _: Long ->
                            }
                        }
                        "SIMGLE_FILE" -> {
                            RequestManager.goFile(client, url, head, params.data,
                                    hashMapOf(Pair("", HttpFile("file/*", arrayListOf(params.files.DEFAULT!!)))), parser, success, failed) { _: Float, _: Long ->
                            }
                        }
                        else -> {
                            RequestManager.goForm(client, url, head, type!!, params.data, parser, success, failed) { _: Float, _: Long ->
                            }
                        }
                    }
                }
            }
            else -> {

            }
        }
    }
}
