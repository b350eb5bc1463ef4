/*
 * Wraps a PlanetUsePage payload together with an Int code and an untyped msg.
 */
package com.galletix.xianzaikan.bean

data class PlanetUserInfo(
    val `data`: PlanetUsePage,
    val code: Int,
    val msg: Any
)
