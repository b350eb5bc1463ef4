/*
 * Describes one themed store section, carrying its goods list alongside theme titles, description,
 * image, tag text and WeChat title, logo and image fields.
 */
package com.zalvaVio.xianzaikan.ui.nft.bean

import com.galletix.xianzaikan.ui.nft.bean.NftGoodsData

import java.util.ArrayList

data class NftStoreData(
    val goodsList: ArrayList<NftGoodsData>,
    val tagDesc: String,
    val themeCode: String,
    val themeDesc: String,
    val themeId: Int,
    val themeImage: String,
    val themeSubTitle: String,
    val themeTitle: String,
    val wechatImage: String,
    val wechatLogo: String,
    val wechatTitle: String
)
