/*
 * Carries one brand album's header fields and room list, nested as the data payload of
 * BrandListBean.
 */
package com.galletix.xianzaikan.ui.main.bean

/**
 * Only albumMainTitle is mutable, so the title can change after construction.
 */
data class BrandModel(
    val albumHeadDiagram: String, // 头图
    var albumMainTitle: String, // 影单名称
    val albumSubTitle: String,
    val roomInfoList: List<RoomInfo>,
    val shareImgUrl: String, // 分享图片
    val shareUrl: String // 分享链接
)
