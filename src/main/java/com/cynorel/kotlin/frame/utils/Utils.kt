/*
 * Formats a duration in seconds as H:MM:SS once it reaches an hour, otherwise as MM:SS.
 */
package com.cynorel.kotlin.frame.utils

/**
 * 工具
 */
object Utils {

    /** Seconds as a clock time: 5400 gives "1:30:00", 754 gives "12:34". */
    @JvmStatic
    fun secondToTime(second: Long): String {
        val hours = second / 3600
        val minutes = second % 3600 / 60
        val seconds = second % 60
        // 3599 has no hour part and gives "59:59"; 3600 gives "1:00:00".
        return if (hours > 0) String.format("%d:%02d:%02d", hours, minutes, seconds)
        else String.format("%02d:%02d", minutes, seconds)
    }

    @JvmStatic
    fun secondToTime(second: Int): String = secondToTime(second.toLong())
}
