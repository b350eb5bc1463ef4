/*
 * Wraps AuthStateData with an integer code and an untyped msg field.
 */
package com.galletix.xianzaikan.ui.user.bean

data class AuthStateBean(
    val code: Int,
    val data: AuthStateData,
    val msg: Any
)
