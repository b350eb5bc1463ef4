/*
 * Handles purchase requests posted as messages whose obj holds JSON text with movieId,
 * screeningHallId and time. For what 1 it fetches the movie info and, when the movie is not yet
 * purchased, either requests an order id at once for a free discounted movie or shows the pay
 * dialog. For what 2 it passes the discount code on to the activity's getDiscountOrderId. Both
 * cases show the loading dialog first and close it wherever the request stops early, and other
 * what values are ignored.
 */
package com.galletix.xianzaikan.ui.common

import android.os.Handler
import android.os.Message
import android.text.TextUtils
import com.galletix.xianzaikan.ui.detail.utils.MovieDetailNetUtils
import com.galletix.xianzaikan.utils.LoadingDialogCustom
import org.json.JSONObject

class MovieMessageHandler(private val jni: ZYWebViewActivity.JsNewInterface) : Handler() {
    override fun handleMessage(msg: Message) {
        // 1: buy a movie, 2: order with a discount code
        if (msg.what == 1) {
            LoadingDialogCustom.show(jni.mContext)
            if (!TextUtils.isEmpty(msg.obj.toString())) {
                // obj must be valid JSON text, because the JSONObject constructor throws
                // JSONException otherwise.
                val json = JSONObject(msg.obj.toString())
                // All three keys must be present, and a missing one closes loading and drops the
                // request.
                if (json.has("movieId") && json.has("screeningHallId") && json.has("time")) {
                    val movieId = json.optString("movieId")
                    val screeningHallId = json.optString("screeningHallId")
                    // optLong yields 0 when time is not a number.
                    val time: Long = json.optLong("time")
                    MovieDetailNetUtils.requestMovieInfo(movieId, {
                        if (it.code == 0) {
                            LoadingDialogCustom.close()
                            // Only isPurchase 0 goes on; other values end here with loading
                            // already closed.
                            if (it.data.isPurchase == 0) {
                                // Discount type 1 or 2 with discountPrice 0 skips the pay dialog,
                                // so type 2 at price 0 requests an order id while type 1 at price
                                // 5 shows the dialog.
                                if ((2 == it.data.discountType || 1 == it.data.discountType) && it.data.discountPrice == 0) {
                                    jni.shouYiPayGetOrderId(screeningHallId, movieId)
                                } else {
                                    jni.showPayDialog(it.data, time, screeningHallId)
                                }
                            }
                        } else {
                            LoadingDialogCustom.close()
                        }
                    }, { _, _ ->
                        LoadingDialogCustom.close()
                    })
                } else {
                    LoadingDialogCustom.close()
                }
            } else {
                LoadingDialogCustom.close()
            }
        } else if (msg.what == 2) {
            LoadingDialogCustom.show(jni.mContext)

            if (!TextUtils.isEmpty(msg.obj.toString())) {
                val json = JSONObject(msg.obj.toString())
                if (json.has("movieId") && json.has("screeningHallId") && json.has("time")) {
                    val movieId = json.optString("movieId")
                    val screeningHallId = json.optString("screeningHallId")
                    val time: Long = json.optLong("time")
                    // code is not among the required keys, so a message without it still reaches
                    // getDiscountOrderId.
                    val code = json.optString("code")
                    // The call happens only when the interface holds an activity.
                    jni.activity?.getDiscountOrderId(code, movieId, screeningHallId, time)
                } else {
                    LoadingDialogCustom.close()
                }
            } else {
                LoadingDialogCustom.close()
            }
        }
    }
}
