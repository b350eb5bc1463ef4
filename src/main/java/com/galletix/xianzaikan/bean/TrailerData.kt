package com.galletix.xianzaikan.bean

//数据
data class TrailerData(
    val hasNexPage: Boolean, //是否有下一页
    val pageIndex: Int, //当前页码
    val pageSize: Int, //每页数据量
    val totalCount: Int, //预告片总数量
    val trailers: List<Trailer> //预告片列表
)
