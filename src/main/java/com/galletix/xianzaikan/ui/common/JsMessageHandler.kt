/*
 * Turns messages posted from the page's script bridge into payment steps on the handler's thread.
 * For what 1 it shows the loading dialog, parses msg.obj as JSON and fetches movie info. It then
 * either starts an order for a free discounted item or opens the pay dialog. For what 2 it hands
 * the same fields plus a code to the activity's discount-order lookup. Every branch that stops
 * here closes the dialog, while the what 2 success path leaves it open for getDiscountOrderId.
 */
package com.galletix.xianzaikan.ui.common

import android.os.Handler
import android.os.Message
import android.text.TextUtils
import com.galletix.xianzaikan.ui.detail.utils.MovieDetailNetUtils
import com.galletix.xianzaikan.utils.LoadingDialogCustom
import com.cynorel.kotlin.frame.log.Log
import org.json.JSONObject

class JsMessageHandler(
    private val activity: DSKWebViewActivity,
    private val jsInterface: DSKWebViewActivity.JsNewInterface
) : Handler() {
    override fun handleMessage(msg: Message) {
        Log.d("000---------$msg")

        if (msg.what == 1) {
            LoadingDialogCustom.show(jsInterface.mContext)
            if (!TextUtils.isEmpty(msg.obj.toString())) {
                val json = JSONObject(msg.obj.toString())

                // All three keys must be present; optLong then reads time, so a present but
                // non-numeric time becomes 0.
                if (json.has("movieId") && json.has("screeningHallId") && json.has("time")) {
                    val movieId = json.optString("movieId")
                    val screeningHallId = json.optString("screeningHallId")
                    val time = json.optLong("time")

                    MovieDetailNetUtils.requestMovieInfo(movieId, {

                        if (it.code == 0) {

                            LoadingDialogCustom.close()

                            // Only unpurchased items (isPurchase 0) go on; any other value ends
                            // here with the dialog already closed.
                            if (it.data.isPurchase == 0) {
                                // Example: discountType 2 with discountPrice 0 skips the pay
                                // dialog and orders directly; discountType 2 with price 500, or
                                // type 3 at any price, opens the pay dialog.
                                if (
                                    (2 == it.data.discountType || 1 == it.data.discountType) &&
                                    0 == it.data.discountPrice
                                ) {
                                    jsInterface.shouYiPayGetOrderId(screeningHallId, movieId)
                                } else {
                                    jsInterface.showPayDialog(it.data, time, screeningHallId)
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
            LoadingDialogCustom.show(jsInterface.mContext)
            if (!TextUtils.isEmpty(msg.obj.toString())) {
                val json = JSONObject(msg.obj.toString())

                if (json.has("movieId") && json.has("screeningHallId") && json.has("time")) {
                    val movieId = json.optString("movieId")
                    val screeningHallId = json.optString("screeningHallId")
                    val time = json.optLong("time")

                    // code is not among the required keys, so it may be absent and is passed on as
                    // optString returns it.
                    val code = json.optString("code")

                    // The loading dialog stays open here; closing it is left to the discount-order
                    // flow.
                    activity.getDiscountOrderId(code, movieId, screeningHallId, time)
                } else {
                    LoadingDialogCustom.close()
                }
            } else {
                LoadingDialogCustom.close()
            }
        }
    }
}
