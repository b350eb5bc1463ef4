package com.galletix.xianzaikan.ui.moviereview.bean

/**评论的数据bean*/
data class DiscussInfoData(
    var movieId:String,//电影Id
    var movieName:String,//电影名称
    var content:String,//内容
    var anonymous:String,//0 1 (0不是匿名；1：匿名)
    var hasPlot:String,//是否剧透 0 1 (0不剧透；1 ：剧透)
    val poster:String,//电影封面图
    val actionDesc:String,//操作点击后一些描述
    val scoreTypeList: ArrayList<ScoreTypeData>//多个评分的分类 list
)
