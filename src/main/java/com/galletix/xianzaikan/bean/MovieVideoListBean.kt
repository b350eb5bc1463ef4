/*
 * Wraps a code, a message of any type, and a MovieVideoListData payload.
 */
package com.galletix.xianzaikan.bean

data class MovieVideoListBean(
    val data: MovieVideoListData,
    val code: Int,
    val msg: Any
)
