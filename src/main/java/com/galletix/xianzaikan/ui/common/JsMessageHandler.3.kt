/*
 * Runs web-page requests on the looper of the thread that created the handler. Message code 1
 * starts a purchase check, and code 2 hands a discount code on to the bridge. Both branches show
 * the loading dialog first and expect msg.obj to be JSON text with movieId, screeningHallId and
 * time. Each path here that cannot go on closes the dialog again. The code 1 branch fetches movie
 * info to pick between direct payment and the pay dialog. The code 2 branch leaves the dialog open
 * after its hand-off.
 */
package com.galletix.xianzaikan.ui.common

import android.os.Handler
import android.os.Message
import android.text.TextUtils
import com.galletix.xianzaikan.ui.detail.utils.MovieDetailNetUtils
import com.galletix.xianzaikan.utils.LoadingDialogCustom
import org.json.JSONObject

class JsMessageHandler(private val jsInterface: YunWebViewActivity.JsInterface): Handler() {
    override fun handleMessage(msg: Message) {
        when {
            msg.what == 1 -> {
                LoadingDialogCustom.show(jsInterface.mContext)
                // Precondition: msg.obj must be non-null and hold JSON text, because JSONObject
                // throws on anything else.
                if (!TextUtils.isEmpty(msg.obj.toString())) {
                    val obj = JSONObject(msg.obj.toString())
                    if (obj.has("movieId") && obj.has("screeningHallId") && obj.has("time")) {
                        val movieId = obj.optString("movieId")//电影ID
                        // The screeningHallId value is carried on under the name ticketCode to
                        // every payment call below.
                        val ticketCode = obj.optString("screeningHallId")//场次ID
                        // optLong gives 0 when the present time value cannot be read as a number.
                        val time = obj.optLong("time")
                        // The success lambda closes the dialog on both code branches, and the
                        // failure lambda closes it too, so the dialog ends with the request.
                        MovieDetailNetUtils.requestMovieInfo(movieId,
                            { info ->

                                if (info.code == 0) {
                                    LoadingDialogCustom.close()
                                    // Only isPurchase == 0 leads to a payment step; any other
                                    // value ends here with the dialog already closed.
                                    if (info.data.isPurchase == 0) {
                                        //收益看未购买执行购买流程
                                        if (2 == info.data.discountType || 1 == info.data.discountType) {
                                            // Example: discountType 1 or 2 with discountPrice 0
                                            // goes straight to fetching an order id, while type 1
                                            // with price 5, or any other type, shows the pay
                                            // dialog.
                                            if (info.data.discountPrice == 0) {
                                                jsInterface.shouYiPayGetOrderId(ticketCode, movieId)
                                            } else {
                                                jsInterface.showPayDialog(info.data, time, ticketCode)
                                            }
                                        } else {
                                            jsInterface.showPayDialog(info.data, time, ticketCode)
                                        }
                                    }
                                } else {
                                    LoadingDialogCustom.close()
                                }

                            },
                            { call, err ->
                                LoadingDialogCustom.close()
                            })
                    } else {
                        LoadingDialogCustom.close()
                    }
                } else {
                    LoadingDialogCustom.close()
                }
            }
            msg.what == 2 -> {
                LoadingDialogCustom.show(jsInterface.mContext)
                if (!TextUtils.isEmpty(msg.obj.toString())) {
                    val obj = JSONObject(msg.obj.toString())
                    if (obj.has("movieId") && obj.has("screeningHallId") && obj.has("time")) {
                        val movieId = obj.optString("movieId")//电影ID
                        val ticketCode = obj.optString("screeningHallId")//场次ID
                        val time = obj.optLong("time")
                        // Unlike the three keys checked above, code is optional; optString returns
                        // an empty string when it is missing.
                        val code1 = obj.optString("code")
                        // No close follows this call, so the loading dialog stays open after the
                        // hand-off.
                        jsInterface.getDiscountOrderId(
                            code1,
                            movieId,
                            ticketCode,
                            time
                        )
                    } else {
                        LoadingDialogCustom.close()
                    }
                } else {
                    LoadingDialogCustom.close()
                }
            }
        }
    }
}
