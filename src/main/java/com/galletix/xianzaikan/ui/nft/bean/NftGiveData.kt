/*
 * Holds one NFT's identity, image, name, rarity and numeric type and style, plus address and
 * phone.
 */
package com.galletix.xianzaikan.ui.nft.bean

data class NftGiveData(
    val address: String,
    val id: Int,
    val nftImg: String,
    val nftName: String,
    val nftType: Int,
    val phone: String,
    val rare: String,
    val style: Int
)
