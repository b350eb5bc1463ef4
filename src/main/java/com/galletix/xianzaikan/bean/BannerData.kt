package com.galletix.xianzaikan.bean

/**
 * Flags like isShare, isLogin and del are Int, not Boolean, so they can hold more than two values.
 * Times are Long.
 */
data class BannerData(
    val id: Int,//id
    val startTime: Long,//开始时间
    val endTime: Long,// 结束时间
    val linkType: Int,//    跳转类型
    val linkParam: String,// 链接参数
    val isShare: Int,//是否可以分享
    val isLogin: Int,// 是否需要登录
    val imgUrl: String,// 图片链接
    val remark: String,// 备注
    val sort: Int,//排序
    val createTime: Long,
    val del: Int,// 删除标记
    val name: String,// 名字
    val platform: String,// 平台
    val bannerType: Int,// bannerType
    val state: Int,// 状态
    val movieScreeningHallId: String,// movieScreeningHallId
    val screenHallUrl: String,// 影院url
    val shareSub: String,// 分享副标题
    val shareImg: String// 分享图片
)
