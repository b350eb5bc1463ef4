/*
 * Holds one page of transfer records, with a next-page flag, total count and wechat contact.
 */
package com.galletix.xianzaikan.ui.nft.bean

data class NftGiveRecorderData(
    val customerServiceWechat: String,
    val hasNexPage: Boolean,
    val items: ArrayList<NftGiveRecorderItem>,
    val totalCount: Int
)
