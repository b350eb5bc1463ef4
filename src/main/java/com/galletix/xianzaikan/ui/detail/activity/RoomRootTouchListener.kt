/*
 * Posts false under the room_root_view_touch tag on every touch, and returns false so the event
 * stays unconsumed.
 */
package com.galletix.xianzaikan.ui.detail.activity

import android.view.MotionEvent
import android.view.View
import org.simple.eventbus.EventBus

/**
 * 该页面的背景点击事件
 */
object RoomRootTouchListener : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        EventBus.getDefault().post(false, "room_root_view_touch")
        return false
    }
}
