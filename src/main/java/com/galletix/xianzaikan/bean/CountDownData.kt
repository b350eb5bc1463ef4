/*
 * Holds two Long times, an image string and an Int isCountDown; none may be null.
 */
package com.galletix.xianzaikan.bean

data class CountDownData(
    val currentTime: Long,
    val endTime: Long,
    val img: String,
    val isCountDown: Int
)
