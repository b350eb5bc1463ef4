/*
 * Wraps YunPageData together with the response's numeric code and message text.
 */
package com.galletix.xianzaikan.ui.main.bean

data class YunPageDataBean(
    val code: Int,
    val msg: String,
    val data: YunPageData
)
