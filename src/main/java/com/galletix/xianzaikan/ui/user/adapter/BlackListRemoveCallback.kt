/*
 * When the confirm dialog is accepted, this sends the unblock request for the row's user. On code
 * 0 it removes that row from the adapter and posts BlackEmptyEvent once the list is empty. Any
 * other code shows the server message as a toast. Request failures go to
 * BlackListCancelErrorHandler.
 */
package com.galletix.xianzaikan.ui.user.adapter

import android.app.Dialog
import com.galletix.xianzaikan.bean.BlackEmptyEvent
import com.galletix.xianzaikan.live.common.utils.DialogUitl
import com.galletix.xianzaikan.ui.main.utils.MainNetUtils
import com.cynorel.kotlin.frame.ext.toastShow
import org.greenrobot.eventbus.EventBus

class BlackListRemoveCallback(val clickListener: BlackListRemoveClickListener) : DialogUitl.SimpleCallback {
    override fun onConfirmClick(dialog: Dialog?, content: String?) {

        MainNetUtils.cancelBlackUser(clickListener.item.userId.toString(),
                {
                    if (it.code == 0) {
                        // The row position is looked up in the data when the response arrives, so it
                        // reflects any earlier removals.
                        val index = clickListener.adapter.data!!.indexOf(clickListener.item)
                        // A negative index means the item is already gone, for example after an
                        // earlier confirmation. In that case nothing is removed or notified.
                        if (index >= 0) {
                            clickListener.adapter.data!!.remove(clickListener.item)
                            clickListener.adapter.notifyItemRemoved(index)
                        }
                        // This is checked on every success, including when no row was removed, so
                        // an emptied list always posts the event.
                        if (clickListener.adapter.data == null || clickListener.adapter.data!!.isEmpty()) {
                            EventBus.getDefault().post(BlackEmptyEvent())
                        }
                    } else {
                        it.msg.toastShow()
                    }
                }, BlackListCancelErrorHandler)


    }
}
