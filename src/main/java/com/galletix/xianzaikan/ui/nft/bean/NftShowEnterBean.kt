/*
 * Response envelope wrapping a numeric code, a message and the show-entry data.
 */
package com.galletix.xianzaikan.ui.nft.bean

data class NftShowEnterBean(val code: Int, val msg: String, val data: NftShowEnterData)
