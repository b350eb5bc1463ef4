/*
 * Wraps a live-module UserBean with a numeric code and an untyped msg.
 */
package com.galletix.xianzaikan.bean

import com.galletix.xianzaikan.live.common.bean.UserBean

data class LiveUserBean(
    val code: Int,
    val `data`: UserBean,
    val msg: Any
)
