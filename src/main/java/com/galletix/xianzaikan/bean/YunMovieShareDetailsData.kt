/*
 * Immutable holder of share-page fields, where every value, including play time, statuses and user
 * count, is stored as a String.
 */
package com.galletix.xianzaikan.bean

data class YunMovieShareDetailsData(
    val title: String,
    val poster: String,
    val templateCode: String,
    val moviePlayTime: String,
    val moviePlayStatus: String,
    val sureCollectStatus: String,
    val qrCode: String,
    val logoStr: String,
    val appointmentShareUserNum: String
)
