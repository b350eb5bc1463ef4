package com.galletix.xianzaikan.ui.user.utils.toast

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.galletix.xianzaikan.R

/**
 * Toasts. setToastView, setToastGravity and setToastIcon prepare the next showToast, which then
 * shows the icon-and-text toast (util_toast); without setToastView it shows a plain one.
 */
object ToastUtils {

    private var toastView: View? = null
    private var toastGravity = Gravity.BOTTOM
    private var toastIcon = 0

    @SuppressLint("InflateParams")
    @JvmStatic
    fun setToastView(context: Context) {
        toastView = LayoutInflater.from(context).inflate(R.layout.util_toast, null)
    }

    @JvmStatic
    fun setToastGravity(gravity: Int) {
        toastGravity = gravity
    }

    @JvmStatic
    fun setToastIcon(resId: Int) {
        toastIcon = resId
    }

    /** duration 1 is a long toast, anything else a short one (Toast.LENGTH_*). */
    @JvmStatic
    fun showToast(msg: String?, duration: Int, context: Context?) {
        if (context == null) return
        val length = if (duration == Toast.LENGTH_LONG) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
        val view = toastView
        val toast: Toast
        if (view != null) {
            view.findViewById<TextView>(R.id.toast_text)?.text = msg
            view.findViewById<TextView>(R.id.toast_icon)?.let {
                if (toastIcon != 0) {
                    it.setBackgroundResource(toastIcon)
                    it.visibility = View.VISIBLE
                } else {
                    it.visibility = View.GONE
                }
            }
            toast = Toast(context.applicationContext)
            @Suppress("DEPRECATION")
            toast.view = view
            toast.duration = length
            toast.setGravity(toastGravity, 0, 0)
        } else {
            toast = Toast.makeText(context.applicationContext, msg, length)
        }
        toast.show()
        // The prepared look is used once; the next caller sets its own.
        toastView = null
        toastGravity = Gravity.BOTTOM
        toastIcon = 0
    }

    @JvmStatic
    fun showShortToast(msg: String?, context: Context?) {
        if (context == null) return
        Toast.makeText(context.applicationContext, msg, Toast.LENGTH_SHORT).show()
    }
}
