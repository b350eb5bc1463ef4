package com.galletix.xianzaikan.ui.moviereview.bean

/**
 * 描述: 电影评论精选的数据类
 */
data class MovieDetailDiscussFeaturedBean(
    val data: MovieDetailDiscussFeatureData,

    val code: Int,
    val msg: Any
)
