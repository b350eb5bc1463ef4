/*
 * Response wrapper holding a status code, a DataModel payload and an untyped msg.
 */
package com.galletix.xianzaikan.ui.detail.bean

data class MoreScoreListBean(
        val code: Int,
        val data: DataModel,
        val msg: Any
)
