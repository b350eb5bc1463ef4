/*
 * Pairs an integer code and a message string with a single NftGiveData payload.
 */
package com.galletix.xianzaikan.ui.nft.bean

data class NftGiveBean(
    val code: Int,
    val data: NftGiveData,
    val msg: String
)
