/*
 * Wraps a ResultData page with an integer code and an untyped msg.
 */
package com.galletix.xianzaikan.ui.main.bean

data class SearchResultBean(
    val code: Int,
    val data: ResultData,
    val msg: Any
)
