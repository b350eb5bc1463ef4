/*
 * Shows a loading indicator and requests invite data for the current room. When the response has
 * code 0, it opens the invite poster dialog with the returned data; otherwise it shows the message
 * as a toast. Every callback path hides the loading indicator, including the failure path.
 */
package com.galletix.xianzaikan.third.core

import android.view.View

import com.galletix.xianzaikan.ui.detail.activity.AppointmentActivity
import com.galletix.xianzaikan.ui.user.utils.MainDialogUtils
import com.galletix.xianzaikan.widget.dialog.BaseDialog
import com.cynorel.kotlin.frame.ext.toastShow

class ShareFriendInviteClickListener(private val outer : ShareFriendDialogListener, private val dialog: BaseDialog) : View.OnClickListener {

    /**
     * outer.activity is cast to AppointmentActivity to show loading, so any other activity type
     * throws ClassCastException here.
     */
    override fun onClick(view: View) {
        (outer.activity as AppointmentActivity).showLoading(outer.activity)
        ShareUtils.getRoomInviteData(outer.roomInfo.roomId.toString(), {
            // Code 0 means success, and every other code shows the server message instead of the
            // poster.
            if(it.code == 0) {
                outer.activity.hideLoading()
                MainDialogUtils.showMovieInvitePosterDialogView(outer.activity, it.data)
            }else{
                outer.activity.hideLoading()
                toastShow(it.msg.toString())
            }
        }, { _, _ ->
            outer.activity.hideLoading()
        })

        // The dialog is dismissed outside the callbacks, so it closes whatever the request's
        // result.
        dialog.dismiss()
    }
}
