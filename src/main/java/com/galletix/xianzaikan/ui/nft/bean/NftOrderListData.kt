/*
 * Carries one page of Item entries, a total count and the hasNexPage flag.
 */
package com.galletix.xianzaikan.ui.nft.bean

data class NftOrderListData(
    val hasNexPage: Boolean,
    val items: ArrayList<Item>,
    val totalCount: Int
)
