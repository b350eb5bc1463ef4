/*
 * Handles pay messages. Only what 1 is acted on. Its obj is a JSON string with movieId,
 * screeningHallId and time. The handler fetches the movie info and, when the movie is unpurchased,
 * either gets an order id directly for a zero-price discount or opens the pay dialog.
 */
package com.galletix.xianzaikan.ui.common

import android.os.Handler
import android.os.Message
import android.text.TextUtils
import com.galletix.xianzaikan.ui.detail.utils.MovieDetailNetUtils
import com.galletix.xianzaikan.utils.LoadingDialogCustom
import org.json.JSONObject

internal class JsMessageHandler(private val jsInterface: OrderWebViewActivity.JsInterface) : Handler() {
    override fun handleMessage(msg: Message) {
        when (msg.what) {
            // The loading dialog opens first, and each branch below closes it again.
            1 -> {
                // pay
                LoadingDialogCustom.show(jsInterface.mContext)
                if (!TextUtils.isEmpty(msg.obj.toString())) {
                    val json = JSONObject(msg.obj.toString())
                    // All three keys must be present, or no request is made.
                    if (json.has("movieId") && json.has("screeningHallId") && json.has(
                                    "time")) {
                        val movieId = json.optString("movieId")
                        val screeningHallId = json.optString("screeningHallId")
                        // optLong returns 0 when time is absent or not numeric.
                        val time = json.optLong("time")
                        MovieDetailNetUtils.requestMovieInfo(movieId, { info ->
                            if (info.code == 0) {
                                LoadingDialogCustom.close()
                                // An isPurchase other than 0 ends with no further action.
                                if (info.data.isPurchase == 0) {
                                    // For example, discountType 1 or 2 with discountPrice 0 skips
                                    // the dialog. DiscountType 1 with discountPrice 300, or
                                    // discountType 3, opens the pay dialog.
                                    if ((2 == info.data.discountType || 1 == info.data.discountType) && info.data.discountPrice == 0) {
                                        jsInterface.shouYiPayGetOrderId(screeningHallId, movieId)
                                    } else {
                                        jsInterface.showPayDialog(info.data, time, screeningHallId)
                                    }
                                }
                            } else {
                                LoadingDialogCustom.close()
                            }
                        }) { _, _ -> LoadingDialogCustom.close() }
                    } else {
                        LoadingDialogCustom.close()
                    }
                } else {
                    LoadingDialogCustom.close()
                }
            }
            else -> {
            }
        }
    }
}
