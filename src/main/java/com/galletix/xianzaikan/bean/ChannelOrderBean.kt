/*
 * Wraps a ChannelOrderListData payload with an Int code and a msg typed Any.
 */
package com.galletix.xianzaikan.bean

data class ChannelOrderBean(
    val data: ChannelOrderListData,
    val code: Int,
    val msg: Any
)
