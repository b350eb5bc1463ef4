/*
 * Pairs a status code and a message of any type with a ShowingData payload.
 */
package com.galletix.xianzaikan.ui.main.bean

data class TodayShowingBean(
    val code: Int,
    val data: ShowingData,
    val msg: Any
)
