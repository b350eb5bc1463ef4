/*
 * Handles a tap that locks the seat at a given position in a room. It shows loading, sends a seat
 * operation to AppointmentUtils, hides loading when the call ends and shows a toast with the
 * message when the code is not 0.
 */
package com.galletix.xianzaikan.ui.detail.activity

import android.view.View
import com.galletix.xianzaikan.bean.RoomInfo
import com.galletix.xianzaikan.ui.detail.utils.AppointmentUtils
import com.cynorel.kotlin.frame.ext.toastShow

class LockSeatClickListener internal constructor(private val activity : AppointmentActivity, private val roomInfo: RoomInfo?, private val position : Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        // The catch covers a null roomInfo from the assertion, so loading is still hidden.
        try {
            activity.showLoading(activity)
            // Flag 1 locks the seat; UnlockSeatClickListener sends 0 for the same call.
            AppointmentUtils.seatOperation(roomInfo!!.roomId.toString(),   position,1,completion = {
                activity.hideLoading()
                if (it.code != 0){
                    toastShow(it.msg)
                }
            }, failure = {call, throwable ->
                activity.hideLoading()
            })
        }catch ( e : java.lang.Exception){
            activity.hideLoading()
        }
        activity.popup?.dismiss()
    }
}
