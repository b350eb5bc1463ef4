/*
 * Pairs a Data payload with an Int code and a msg typed Any.
 */
package com.galletix.xianzaikan.ui.main.bean

data class MovieSampleDetailBean(
    val `data`: Data,
    val code: Int,
    val msg: Any
)
