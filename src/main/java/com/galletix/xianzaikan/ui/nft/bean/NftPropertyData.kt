/*
 * Holds one page of property items, a more-pages flag, a total count and an address.
 */
package com.galletix.xianzaikan.ui.nft.bean

import java.util.ArrayList

data class NftPropertyData(
    val hasNexPage: Boolean,
    val items: ArrayList<NftPropertyItem>,
    val totalCount: Int,
    val userCkbAddress: String
)
