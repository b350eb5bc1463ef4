/*
 * Wraps a UserDetailData payload with an integer code and an untyped msg.
 */
package com.galletix.xianzaikan.ui.user.bean

data class UserDetailBean(
    val data: UserDetailData,
    val code: Int,
    val msg: Any
)
