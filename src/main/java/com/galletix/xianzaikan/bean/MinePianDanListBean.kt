package com.galletix.xianzaikan.bean

/**
 * One page of the user's film list.
 */
data class MinePianDanListBean(
    val code: Int,
    val msg: String,
    val data: ArrayList<MinePianDanItemData>
)
