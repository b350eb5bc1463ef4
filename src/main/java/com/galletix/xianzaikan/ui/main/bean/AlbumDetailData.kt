package com.galletix.xianzaikan.ui.main.bean

/**
 * Only albumMainTitle is mutable; albumMovieCount is stored separately, not derived from
 * movieAlbumList.
 */
data class AlbumDetailData(
    val albumId: Int,// 影单Id
    var albumMainTitle: String,// 主标题 ==影单名称
    val albumSubTitle: String,// 副标题 ==影单作者
    val albumHeadDiagram: String,// 头图
    val shareUrl: String,// 分享链接
    val shareImgUrl: String,// 分享图片
    val albumMovieCount: Int, // 影单电影个数
    val movieAlbumList: List<MovieAlbumListData>// 影单列表
)
