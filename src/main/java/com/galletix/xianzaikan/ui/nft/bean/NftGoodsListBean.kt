/*
 * Pairs an integer code and a message string with an NftGoodsListData payload.
 */
package com.galletix.xianzaikan.ui.nft.bean

data class NftGoodsListBean(val code: Int,val data: NftGoodsListData,val msg: String)
