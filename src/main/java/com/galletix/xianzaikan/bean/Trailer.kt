package com.galletix.xianzaikan.bean

import java.io.Serializable

//数据列表的子项
data class Trailer(
    val trailerId: Int, //ID
    val trailerImageUrl: String, //图片链接
    val trailerLength: Int, //影片时长
    val trailerName: String, //预告片名称
    val trailerUrl: String, //文件链接
    var movieUrlInfoList: MutableList<MovieUriInfo>
) : Serializable
