/*
 * Wraps one TrailerDetails payload with an Int code and an untyped msg, all Serializable.
 */
package com.galletix.xianzaikan.bean

import java.io.Serializable

data class TrailerDetailsInfo(
    val data: TrailerDetails,
    val code: Int,
    val msg: Any
) : Serializable
