package com.galletix.xianzaikan.bean

/**
 * Every field has a default, so an empty bean can be built and filled in step by step; tagId
 * starts at -1.
 */
data class SaveDynamicBean(
    var type: Int = 0,  // 动态类型 文本 图片 动态 0,1,2
    var content: String = "",// 内容
    var imagePath: String = "",// 封面图地址
    var imagePathQ: String = "",// 封面图地址
    var videoPath: String = "",// 视频地址
    var topics: String = "",// 话题
    var tagId: Int = -1,// 话题id
    var tagName: String = "",// 话题name
    var linkUrl: String = "",// 链接地址
    var linkName: String = "",// 链接名称

    //后台添加的链接
    var dynamic_type: String = "",
    var dynamic_data: String = ""   //对应json字符串
)
