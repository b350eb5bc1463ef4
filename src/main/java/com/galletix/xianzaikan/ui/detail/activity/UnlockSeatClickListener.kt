/*
 * Handles a tap that unlocks the seat at a given position. It mirrors LockSeatClickListener but
 * sends operation flag 0, and it prints the stack trace of any exception raised while starting the
 * request.
 */
package com.galletix.xianzaikan.ui.detail.activity

import android.view.View
import com.galletix.xianzaikan.bean.RoomInfo
import com.galletix.xianzaikan.ui.detail.utils.AppointmentUtils
import com.cynorel.kotlin.frame.ext.toastShow

class UnlockSeatClickListener internal constructor(private val activity: AppointmentActivity, private val roomInfo: RoomInfo?, private val position : Int)  : View.OnClickListener {

    override fun onClick(v: View?) {
        try {
            activity.showLoading(activity)
            // Flag 0 unlocks the seat; a nonzero reply code shows the server message as a toast.
            AppointmentUtils.seatOperation(roomInfo!!.roomId.toString(),    position,0,completion = {
                activity.hideLoading()
                if (it.code != 0){
                    toastShow(it.msg)
                }
            }, failure = {call, throwable ->
                activity.hideLoading()
            })
        }catch (e : java.lang.Exception){
            // Reached when roomInfo is null or the call throws, so the loading shown above is
            // cleared.
            activity.hideLoading()
            e.printStackTrace()
        }
        activity.popup?.dismiss()
    }
}
