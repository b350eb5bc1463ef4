package com.galletix.xianzaikan.ui.pay.mvp.persenter

import com.galletix.xianzaikan.ui.pay.mvp.model.bean.ConfirmPayBean
import com.galletix.xianzaikan.ui.pay.mvp.model.bean.PayCheckBean
import com.galletix.xianzaikan.ui.pay.mvp.model.bean.PayCodeLIstBean
import com.galletix.xianzaikan.ui.pay.mvp.model.bean.PayParamsBean
import com.galletix.xianzaikan.ui.user.bean.DiscountCodeBean
import com.valratra.library.core.EHttp
import com.valratra.library.core.go
import okhttp3.Call

/*
 * Requests of the movie payment: create the order, get the channel's pay parameters, pay from the
 * balance or with a ticket code, and poll the order until it is paid.
 */

/** Creates the order of a movie; the answer holds its orderId and price. */
fun confirmPayInfo(movieId: String, success: (ConfirmPayBean) -> Unit, failed: (Call, Exception) -> Unit) =
    EHttp { src = "pay/payInfo"; type = "POST"; data = { "movieId"(movieId) }; header = { "cache-Control"("no-cache") } }.go(success, failed)

/** Creates the order of a movie paid with the ticket code. */
fun confirmDiscountPayInfo(code: String, movieId: String, success: (DiscountCodeBean) -> Unit, failed: (Call, Exception) -> Unit) =
    EHttp { src = "pay/discountPayInfo"; type = "POST"; data = { "code"(code); "movieId"(movieId) }; header = { "cache-Control"("no-cache") } }.go(success, failed)

/** Creates the order of a movie of a cloud cinema hall paid with the ticket code. */
fun confirmDiscountPayInfo(code: String, screeningHallId: String, movieId: String, success: (DiscountCodeBean) -> Unit, failed: (Call, Exception) -> Unit) =
    EHttp {
        src = "pay/discountPayInfo"; type = "POST"
        data = { "code"(code); "screeningHallId"(screeningHallId); "movieId"(movieId) }
        header = { "cache-Control"("no-cache") }
    }.go(success, failed)

/** Creates the order of a movie of a cloud cinema hall. */
fun confirmScreemPayInfo(screeningHallId: String, movieId: String, success: (ConfirmPayBean) -> Unit, failed: (Call, Exception) -> Unit) =
    EHttp { src = "pay/screenPayInfo"; type = "POST"; data = { "screeningHallId"(screeningHallId); "movieId"(movieId) }; header = { "cache-Control"("no-cache") } }.go(success, failed)

/** The user's ticket codes that can and cannot pay for the movie. */
fun payCodeList(movieId: String, pageIndex: Int, pageSize: Int, success: (PayCodeLIstBean) -> Unit, failed: (Call, Exception) -> Unit) =
    EHttp {
        src = "pay/codeList"; type = "GET"
        data = { "movieId"(movieId); "pageIndex"("$pageIndex"); "pageSize"("$pageSize") }
        header = { "cache-Control"("no-cache") }
    }.go(success, failed)

/** The parameters that the channel's app (WeChat, Alipay) needs to pay the order. */
fun payParamsInfo(orderId: String, channelId: String, clientIp: String?, success: (PayParamsBean) -> Unit, failed: (Call, Exception) -> Unit) =
    EHttp {
        src = "pay/payParams"; type = "GET"
        data = { "orderId"(orderId); "channelId"(channelId); if (clientIp != null) "clientIp"(clientIp) }
        header = { "cache-Control"("no-cache") }
    }.go(success, failed)

/** The pay state of the order; time counts the checks made so far. */
fun payProof(orderId: String, time: Int, success: (PayCheckBean) -> Unit, failed: (Call, Exception) -> Unit) =
    EHttp { src = "pay/orderInfo"; type = "GET"; data = { "orderId"(orderId); "time"("$time") }; header = { "cache-Control"("no-cache") } }.go(success, failed)

/** Pays the order from the user's balance. */
fun payUserBalanceInfo(orderId: String, success: (PayCheckBean) -> Unit, failed: (Call, Exception) -> Unit) =
    EHttp { src = "pay/balancePay"; type = "POST"; data = { "orderId"(orderId) }; header = { "cache-Control"("no-cache") } }.go(success, failed)

/** Pays the order of a cloud cinema hall from the user's balance. */
fun screenPayUserBalanceInfo(orderId: String, success: (PayCheckBean) -> Unit, failed: (Call, Exception) -> Unit) =
    EHttp { src = "pay/screenBalancePay"; type = "POST"; data = { "orderId"(orderId) }; header = { "cache-Control"("no-cache") } }.go(success, failed)

/** Pays the order with the ticket code detailId. */
fun payUsercodeInfo(orderId: String, detailId: Int, success: (PayCheckBean) -> Unit, failed: (Call, Exception) -> Unit) =
    EHttp { src = "pay/codePay"; type = "POST"; data = { "orderId"(orderId); "detailId"("$detailId") }; header = { "cache-Control"("no-cache") } }.go(success, failed)
