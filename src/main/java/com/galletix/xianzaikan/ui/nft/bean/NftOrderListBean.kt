/*
 * Wraps a response code and message around one page of order list data.
 */
package com.galletix.xianzaikan.ui.nft.bean

data class NftOrderListBean(
    val code: Int,
    val data: NftOrderListData,
    val msg: String
)
