/*
 * Wraps one page of sort tags with a result code and message.
 */
package com.galletix.xianzaikan.ui.dynamic.bean

data class DynamicSortBean(
        val code: Int,
        val `data`: DynamicSortData,
        val msg: String
)
