/*
 * Pairs a BrandShare payload with an integer code and an untyped msg value.
 */
package com.galletix.xianzaikan.ui.main.bean

data class BrandShareBean(
        val code: Int,
        val data: BrandShare,
        val msg: Any
)
