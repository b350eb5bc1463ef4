/*
 * Wraps one HomeRecommendData payload with an integer code and message string.
 */
package com.galletix.xianzaikan.bean

data class HomeRecommendBean(
    val code: Int,
    val `data`: HomeRecommendData,
    val msg: String
)
