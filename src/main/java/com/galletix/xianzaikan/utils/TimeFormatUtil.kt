/*
 * Turns millisecond timestamps into date-time text in the default time zone, and getHMS turns a
 * millisecond duration into hours, minutes and seconds.
 */
package com.galletix.xianzaikan.utils

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * description 时间格式化
 */
object TimeFormatUtil {

    /**
     * format yyyy-MM-dd HH:mm
     */
    fun formatTime(millisecond: Long): String {
        return SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(millisecond)
    }

    fun formatTime2(millisecond: Long): String {
        return SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(millisecond)
    }

    fun getHMS(timeTemp: Long): String? {
        val format = SimpleDateFormat("HH:mm:ss")
        // GMT keeps the zone offset out, so 3661000 ms prints 01:01:01; HH wraps after 24 hours.
        format.timeZone = TimeZone.getTimeZone("GMT+00:00")
        return format.format(timeTemp)
    }
}
