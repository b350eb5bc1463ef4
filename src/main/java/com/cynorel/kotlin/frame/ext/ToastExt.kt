package com.cynorel.kotlin.frame.ext

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.widget.Toast
import com.cynorel.kotlin.frame.base.FrameApplication

/**
 * 提示的扩展方法: a short toast on the application's context, from any thread. Empty text shows
 * nothing.
 */
fun toastShow(msg: String?) {
    if (TextUtils.isEmpty(msg)) return
    val show = Runnable { Toast.makeText(FrameApplication.getInstance(), msg, Toast.LENGTH_SHORT).show() }
    if (Looper.myLooper() == Looper.getMainLooper()) {
        show.run()
    } else {
        Handler(Looper.getMainLooper()).post(show)
    }
}

@JvmName("toastShowText")
fun String?.toastShow() {
    toastShow(this)
}
