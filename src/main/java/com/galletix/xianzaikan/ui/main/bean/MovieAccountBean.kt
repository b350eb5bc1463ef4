/*
 * Wraps movie account data with a status code; msg is typed Any.
 */
package com.galletix.xianzaikan.ui.main.bean

data class MovieAccountBean(
    val code: Int,
    val data: MovieAccountData,
    val msg: Any
)
