package com.galletix.xianzaikan.utils

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

/**
 * Tells when the soft keyboard opens or closes over an activity, and its height, from the
 * change of the window's visible height.
 */
class SoftKeyBoardListener private constructor(activity: Activity) {

    interface OnSoftKeyBoardChangeListener {
        fun keyBoardShow(height: Int)
        fun keyBoardHide(height: Int)
    }

    private val rootView: View = activity.window.decorView
    private var visibleHeight = 0
    private var listener: OnSoftKeyBoardChangeListener? = null

    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        val rect = Rect()
        rootView.getWindowVisibleDisplayFrame(rect)
        val height = rect.height()
        if (visibleHeight == 0) {
            visibleHeight = height
            return@OnGlobalLayoutListener
        }
        if (visibleHeight == height) return@OnGlobalLayoutListener
        // A change of more than 200 px is the keyboard, smaller ones are bars appearing.
        if (visibleHeight - height > 200) {
            listener?.keyBoardShow(visibleHeight - height)
            visibleHeight = height
        } else if (height - visibleHeight > 200) {
            listener?.keyBoardHide(height - visibleHeight)
            visibleHeight = height
        }
    }

    init {
        rootView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    companion object {
        @JvmStatic
        fun setListener(activity: Activity, listener: OnSoftKeyBoardChangeListener) {
            SoftKeyBoardListener(activity).listener = listener
        }
    }
}
