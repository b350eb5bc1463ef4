/*
 * Serializable address and type pair, both reassignable, unlike MovieUriInfo's read-only url.
 */
package com.galletix.xianzaikan.bean

import java.io.Serializable

data class MovieUrlInfoList(
    var movieUrl: String,  //视频地址
    var movieVideoType: String //视频类型
) : Serializable
