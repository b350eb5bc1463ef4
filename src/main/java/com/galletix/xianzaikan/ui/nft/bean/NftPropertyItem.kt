/*
 * Describes one listed property item with string identifiers, display fields and integer state
 * codes.
 */
package com.galletix.xianzaikan.ui.nft.bean

data class NftPropertyItem(
    val code: String,
    val coverImage: String,
    val id: Int,
    val name: String,
    val rare: String,
    val style: Int,
    val transferState: Int,
    val nftType: Int,
    val linkUrl: String
)
