/*
 * Pairs a status code and message with a MovieNewsDetailData payload, without implementing
 * Serializable.
 */
package com.galletix.xianzaikan.bean

data class MovieNewsDetailBean(
    val code: Int,
    val `data`: MovieNewsDetailData,
    val msg: String
)
