/*
 * Wraps a response code, an untyped msg and one DynamicListData page.
 */
package com.galletix.xianzaikan.bean

data class DynamicListBean(
    val code: Int,
    val data: DynamicListData,
    val msg: Any
)
