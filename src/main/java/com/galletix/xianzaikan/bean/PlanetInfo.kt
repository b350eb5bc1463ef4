/*
 * Wraps a PlanetData payload together with an Int code and an untyped msg.
 */
package com.galletix.xianzaikan.bean

data class PlanetInfo(
    val data: PlanetData,
    val code: Int,
    val msg: Any
)
