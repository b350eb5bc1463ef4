package com.galletix.xianzaikan.bean

import java.io.Serializable

/**
 * 数据列表的子项
 */
data class TrailerDetails(
    val isPurchase: Int,//是否购买
    val movieId: Int,//影片id
    val movieName: String,//影片名称
    val movieRecommendedListModel: MovieRecommendedListModel,
    val movieTrailerId: Int,//预告片id
    val movieTrailerName: String,//预告片名称
    val movieTrailerUrl: String,//播放地址
    val movieTypes: String,//类型
    val star: Double,//评分
    val movieDescription: String,//影片简介
    val movieLength: Int,//电影时长
    val unitPrice: Int,//单价
    val movieImageUrl: String,//影片图片
    var movieUrlInfoList: MutableList<MovieUriInfo>//清晰度列表
) : Serializable
