/*
 * Immutable value pairing a display name with an integer path.
 */
package com.galletix.xianzaikan.bean

data class GiftBean(
    val name: String,
    val path: Int
)
