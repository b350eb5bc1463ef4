/*
 * Wraps GiftPayParamsData with a numeric code and an untyped msg.
 */
package com.galletix.xianzaikan.bean

data class GiftPayParamsBean(val data: GiftPayParamsData, val code: Int, val msg: Any)
