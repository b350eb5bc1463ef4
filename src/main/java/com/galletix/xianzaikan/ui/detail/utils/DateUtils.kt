package com.galletix.xianzaikan.ui.detail.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Date helpers for request headers.
 */
object DateUtils {

    /**
     * The current time written with [pattern], a SimpleDateFormat pattern such as "yyyyMMddhhmmss".
     */
    @JvmStatic
    fun getCurrentDate(pattern: String): String = SimpleDateFormat(pattern, Locale.getDefault()).format(Date())
}
