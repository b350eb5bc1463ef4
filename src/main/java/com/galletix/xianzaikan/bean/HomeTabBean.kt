/*
 * Wraps a list of HomeTabData with a code; msg accepts any type.
 */
package com.galletix.xianzaikan.bean

data class HomeTabBean(
    val `data`: List<HomeTabData>,
    val code: Int,
    val msg: Any
)
