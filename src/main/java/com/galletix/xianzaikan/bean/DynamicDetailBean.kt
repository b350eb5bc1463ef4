/*
 * Pairs an Article payload with an integer code and a string msg.
 */
package com.galletix.xianzaikan.bean

data class DynamicDetailBean(
    val code: Int,
    val data: Article,
    val msg: String
)
