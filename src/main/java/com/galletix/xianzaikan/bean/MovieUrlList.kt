/*
 * Same two mutable fields as MovieUrlInfoList, but not Serializable.
 */
package com.galletix.xianzaikan.bean

data class MovieUrlList(
    var movieUrl: String,
    var movieVideoType: String //视频类型
)
