package com.galletix.xianzaikan.ui.main.bean

/**
 * All fifteen fields are non-null; equality compares every one, and star and time stay text rather
 * than numbers.
 */
data class MovieAlbumListData(
    //电影主键ID
    val movieId: Int,
    //电影名字
    val movieName: String,
    //电影海报地址
    val moviePoster: String,
    //电影gif图
    val moviePosterGif: String,
    //类型
    val movieTypes: String,
    //导演
    val director: String,
    //简介
    val movieDescription: String,
    //星级
    val star: String,
    //时长
    val time: String,
    //是否独家
    val exclusiveBroadcast: Int,
    //演员
    val actors: String,
    //影厅id
    val screenHallId: Int,
    //影厅地址
    val screenHallUrl: String,
    //竖横屏
    val hallType: Int,
    //用处
    val movieUsefulness: Int
)
