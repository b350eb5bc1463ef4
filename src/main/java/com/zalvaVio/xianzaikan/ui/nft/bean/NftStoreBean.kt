/*
 * Holds a response's status code, message and list of store entries.
 */
package com.zalvaVio.xianzaikan.ui.nft.bean

import java.util.ArrayList

data class NftStoreBean(
    val code: Int,
    val data: ArrayList<NftStoreData>,
    val msg: String
)
