package com.galletix.xianzaikan.bean

/**
 * 创建评论时使用的 evenbus 实体类
 */
data class CreateReviewEventBusBean (
    var desc: String,
    var discussId: String,
)
