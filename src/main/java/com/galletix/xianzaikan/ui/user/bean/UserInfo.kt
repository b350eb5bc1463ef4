/*
 * Wraps a UserInfoData payload with an Int code and an untyped Any msg.
 */
package com.galletix.xianzaikan.ui.user.bean

data class UserInfo(
    val code: Int,
    val `data`: UserInfoData,
    val msg: Any
)
