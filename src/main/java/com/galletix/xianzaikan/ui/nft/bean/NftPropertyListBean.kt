/*
 * Response envelope pairing a numeric code and message with one page of property data.
 */
package com.galletix.xianzaikan.ui.nft.bean

data class NftPropertyListBean(
    val code: Int,
    val data: NftPropertyData,
    val msg: String
)
