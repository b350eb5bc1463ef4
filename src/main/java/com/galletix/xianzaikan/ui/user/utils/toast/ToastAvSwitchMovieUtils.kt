package com.galletix.xianzaikan.ui.user.utils.toast

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import com.galletix.xianzaikan.R

/**
 * The room's notices about the host's film (started, paused, switched), shown in the middle of
 * the screen in the room's own toast look (view_av_toast).
 */
object ToastAvSwitchMovieUtils {

    @SuppressLint("InflateParams")
    @JvmStatic
    fun showShortToast(msg: String?, context: Context?) {
        if (context == null) return
        val view = LayoutInflater.from(context).inflate(R.layout.view_av_toast, null)
        view.findViewById<TextView>(R.id.toast_text)?.text = msg
        val toast = Toast(context.applicationContext)
        @Suppress("DEPRECATION")
        toast.view = view
        toast.duration = Toast.LENGTH_SHORT
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()
    }
}
