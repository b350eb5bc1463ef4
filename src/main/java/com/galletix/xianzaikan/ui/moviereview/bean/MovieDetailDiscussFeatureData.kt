package com.galletix.xianzaikan.ui.moviereview.bean

/**
 * 描述: 评论的数据模型
 */
data class MovieDetailDiscussFeatureData(
    /**总数*/
    val totalCount: Int,
    /**评论的信息列表*/
    val detailsInfoList: ArrayList<DetailsInfoData>,
    /**评论的信息的标签 列表*/
    val movieTagsList: ArrayList<DiscussTagsInfoData>
)
