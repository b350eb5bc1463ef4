/*
 * Pairs share-detail data with a numeric status code and message; all three fields are mutable
 * vars.
 */
package com.galletix.xianzaikan.bean

data class YunMovieShareDetailsBean(
    var code: Int,
    var msg: String,
    var data: YunMovieShareDetailsData
)
