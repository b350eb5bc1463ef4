/*
 * Record where every field except spotDesc defaults to zero when omitted.
 */
package com.galletix.xianzaikan.bean

data class FocusData(
    val id: Int = 0,
    val movieId: Int = 0,
    val sort: Int = 0,
    val spotDesc: String,
    val state: Int = 0,
    val updateTime: Long = 0
)
