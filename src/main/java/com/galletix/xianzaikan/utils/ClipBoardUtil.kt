package com.galletix.xianzaikan.utils

import android.content.ClipboardManager
import android.content.Context
import com.cynorel.kotlin.frame.base.FrameApplication

/**
 * Reads the system clipboard.
 */
object ClipBoardUtil {

    /** The clipboard's first item as text, or "" when it holds none. */
    @JvmStatic
    fun paste(): String {
        val manager = FrameApplication.getInstance().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = manager.primaryClip ?: return ""
        if (clip.itemCount == 0) return ""
        return clip.getItemAt(0).coerceToText(FrameApplication.getInstance())?.toString() ?: ""
    }
}
