/*
 * Carries a Boolean bandStatus and a String nick, both read-only.
 */
package com.galletix.xianzaikan.ui.user.bean

data class BindThirdData(
    val bandStatus: Boolean,
    val nick: String
)
