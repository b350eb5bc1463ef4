/*
 * Content for one poster: a list of strings plus URL, name and Base64 string fields, none
 * nullable.
 */
package com.galletix.xianzaikan.ui.image.bean

data class PosterData(
    val contentList: List<String>,
    val headImgUrl: String,
    val movieName: String,
    val nick: String,
    val posterUrl: String,
    val qrImgBase64: String
)
