/*
 * Holds one goods entry as an immutable data class, so equals, hashCode, copy and componentN come
 * from its twenty-five non-null constructor properties.
 */
package com.galletix.xianzaikan.ui.nft.bean

import java.io.Serializable

/**
 * Implementing java.io.Serializable lets instances pass through Java serialization, such as an
 * Android Bundle extra, since every property is a String or Int.
 */
data class NftGoodsData(
    val authorizer: String,
    val brand: String,
    val buyUnit: Int,
    val category: String,
    val coverImage: String,
    val describeImage: String,
    val describeText: String,
    val easterEgg: String,
    val fileDownloadAddress: String,
    val goodsId: Int,
    val issue: String,
    val mediaText: String,
    val mediaType: String,
    val mediaUrl: String,
    val name: String,
    val price: Int,
    val rare: String,
    val sort: Int,
    val style: Int,
    val surplusNumber: Int,
    val technique: String,
    val themeId: Int,
    val totalNumber: Int,
    val themeCode: String,
    val releaseDate: String
) : Serializable
