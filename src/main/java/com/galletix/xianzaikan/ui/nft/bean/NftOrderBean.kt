/*
 * Wraps a response with a numeric code, a Data payload and a message.
 */
package com.galletix.xianzaikan.ui.nft.bean

data class NftOrderBean(
    val code: Int,
    val data: Data,
    val msg: String
)
