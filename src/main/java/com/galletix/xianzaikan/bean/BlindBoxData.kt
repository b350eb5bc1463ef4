/*
 * Data class grouping an ArrayList of NftBoxActivity entries, one WeChatShare value and two URL
 * strings.
 */
package com.galletix.xianzaikan.bean

data class BlindBoxData(
    val nftBoxActivityList: ArrayList<NftBoxActivity>,
    val weChatShare: WeChatShare,
    val myBoxUrl: String,
    val nftGuideUrl: String
)
