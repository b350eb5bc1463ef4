package com.galletix.xianzaikan.bean

/**
 * giftPrice and the animation fields are var; changing them changes equality and hashCode.
 */
data class GiftData(
    val id: Int,
    val giftName: String,//礼物名称
    val giftImg: String,//礼物图片
    var giftPrice: Int,//礼物价格
    val state: Int,//礼物状态
    val giftType: Int,//礼物类型
    val giftDesc: String,//礼物描述
    val giftDescAndroid: String,//礼物描述安卓端
    val sort: Int,//排序
    val createTime: Long,//创建时间
    val updateTime: Long,//修改时间
    val animationType: String,//动画类型
    var animationUrl: String,//动画路径
    var animationTime: String//动画持续时间

)
