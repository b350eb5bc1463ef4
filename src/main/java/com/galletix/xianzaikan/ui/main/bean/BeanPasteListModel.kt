package com.galletix.xianzaikan.ui.main.bean

//电影加影片
data class BeanPasteListModel(
    val titleName: String,//标题
    val isShowMore: String,//	是否有更多按钮,true 为显示，false 为隐藏
    val movieScoreRankModelList: List<MovieScoreRankModelList>,
    var movieScoreRankId: Int, //影单id,为0时表示自定义影单
    var type: String // 影单类型 moviealbum = 影单 scoreranking = 评分榜
)
