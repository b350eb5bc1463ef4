/*
 * Data class for one link string with its id and roomId; isShow, type and wechatAppletType are
 * plain Int values.
 */
package com.galletix.xianzaikan.bean

data class CarryGoodsLinkById(
    val id: Int,
    val roomId: Int,
    val link: String,
    val isShow: Int,
    val type: Int,
    val wechatAppletType: Int,
    val wechatAppletId: String,
    val path: String
)
