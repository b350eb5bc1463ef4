package com.galletix.xianzaikan.ui.detail.bean

/**
 * Only select and currentPlay are var, so the list can change them in place.
 */
data class EpisodeBean(
    //自定义，选中
    var select: Int = 0,//选集
    val movieId: Int,//电影id
    val num: Int,//第几集
    val tagType: Int,
    val title: String,//title
    var currentPlay: Int,//1播放中0未播放
    val check: Int,
    val attributes: Int
)
