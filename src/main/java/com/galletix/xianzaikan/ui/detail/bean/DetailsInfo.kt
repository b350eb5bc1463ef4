/*
 * Holds one entry tied to a movie; zanNumber, zanNumberFlag and refresh stay mutable so they can
 * be updated later.
 */
package com.galletix.xianzaikan.ui.detail.bean

data class DetailsInfo(
    val content: String,
    val id: Int,
    val movieId: Int,
    val movieScore: String,
    val nick: String,
    val timeDesc: String,
    var zanNumber: Int,
    var zanNumberFlag: Int,//1赞 0否
    var refresh: Boolean = false // true需要刷新
)
