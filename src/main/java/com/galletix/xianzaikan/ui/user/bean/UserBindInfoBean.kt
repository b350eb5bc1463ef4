/*
 * Wraps a UserBindInfoData payload with an integer code and an untyped msg.
 */
package com.galletix.xianzaikan.ui.user.bean

data class UserBindInfoBean(
    val `data`: UserBindInfoData,
    val code: Int,
    val msg: Any
)
