/*
 * Wraps one HomeTabItemListDataBean with a code; msg is typed Any.
 */
package com.galletix.xianzaikan.bean

data class HomeTabItemListBean(
    val `data`: HomeTabItemListDataBean,
    val code: Int,
    val msg: Any
)
