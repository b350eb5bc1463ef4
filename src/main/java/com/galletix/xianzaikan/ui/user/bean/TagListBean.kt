/*
 * Holds one tag-list response: a TagListData payload, an integer code and an untyped msg.
 */
package com.galletix.xianzaikan.ui.user.bean

data class TagListBean(
    val data: TagListData,
    val code: Int,
    val msg: Any
)
