/*
 * Holds a response wrapper: an integer code, a message string and a NewsListData payload.
 */
package com.zalvaVio.xianzaikan.bean

data class NewsListBean(
    val code: Int,
    val data: NewsListData,
    val msg: String
)
