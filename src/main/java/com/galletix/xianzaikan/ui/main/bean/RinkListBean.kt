/*
 * Wraps a RankData page with an integer code and an untyped msg.
 */
package com.galletix.xianzaikan.ui.main.bean

data class RinkListBean(
    val code: Int,
    val data: RankData,
    val msg: Any
)
