/*
 * Response envelope holding a numeric code and ZanBeanData, with msg typed as Any so it accepts
 * any value.
 */
package com.galletix.xianzaikan.bean

data class ZanBean(
    val code: Int,
    val `data`: ZanBeanData,
    val msg: Any
)
