/*
 * Immutable record of one link entry tied to a roomId, with title, link, img and id.
 */
package com.galletix.xianzaikan.bean

data class CarryGoodsLinkItem(
    val roomId: Int,
    val isShow: Int,
    val title: String,
    val link: String,
    val img: String,
    val id: Int
)
