/*
 * Wraps a LuckDetail payload with a numeric status code and an untyped message.
 */
package com.galletix.xianzaikan.bean

import java.io.Serializable

data class LuckDetailBean(
    val code: Int,
    val data: LuckDetail,
    val msg: Any
) : Serializable
