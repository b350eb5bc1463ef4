package com.galletix.xianzaikan.ui.moviereview.bean

/**讨论的标签数据*/
data class DiscussTagsInfoData(
    val tagId: Int,//tagID
    val name: String,
    val number: Int,//数量
    var isSelect: Int//是否选中 1 选中  0 未选中
)
