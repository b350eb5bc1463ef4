package com.galletix.xianzaikan.ui.main.bean

// 观看记录列表实体类
data class MovieRecordListModel (
    val hasNexPage : Boolean, // 是否有下一页
    val movieRecordItemModelList : List<MovieRecordItemModel>, // 观看记录列表
    val pageIndex : Int, // 索引
    val pageSize : Int, // 每页数量
    val totalCount : Int, // 总数
    val titleName : String // 标题名称
)
