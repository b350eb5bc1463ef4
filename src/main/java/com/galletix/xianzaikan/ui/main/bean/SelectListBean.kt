/*
 * Wraps a SelectListData page with an integer code and an untyped msg.
 */
package com.galletix.xianzaikan.ui.main.bean

data class SelectListBean(
        val code: Int,
        val data: SelectListData,
        val `msg`: Any
)
