/*
 * Response envelope holding a Data payload, a numeric code and an untyped msg.
 */
package com.galletix.xianzaikan.bean

data class WelfareBean(
    val code: Int,
    val data: Data,
    val msg: Any
)
