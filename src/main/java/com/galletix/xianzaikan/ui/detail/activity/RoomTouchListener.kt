/*
 * Posts false with tag room_root_view_touch on each touch; returning false leaves the event
 * unconsumed.
 */
package com.galletix.xianzaikan.ui.detail.activity

import android.view.MotionEvent
import android.view.View
import org.simple.eventbus.EventBus

object RoomTouchListener : View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        EventBus.getDefault().post(false, "room_root_view_touch")
        return false
    }
}
