/*
 * Wraps a UserDetails payload together with an Int code and an untyped msg.
 */
package com.galletix.xianzaikan.bean

data class PlanetUserDetails(
    val data: UserDetails,
    val code: Int,
    val msg: Any
)
