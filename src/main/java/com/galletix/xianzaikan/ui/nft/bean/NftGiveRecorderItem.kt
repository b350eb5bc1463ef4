/*
 * Describes one transfer record: sender and receiver ids and addresses, creation time, NFT name,
 * and state as number plus text.
 */
package com.galletix.xianzaikan.ui.nft.bean

data class NftGiveRecorderItem(
    val acceptAddress: String,
    val acceptUserId: Int,
    val createTime: Long,
    val fromAddress: String,
    val fromUserId: Int,
    val nftName: String,
    val state: Int,
    val stateStr: String,
    val transferDesc: String,
    val transferTypeStr: String
)
