/*
 * Holds payment parameters as one string; msg is typed Any, so its type is not fixed.
 */
package com.galletix.xianzaikan.bean

data class RechargePayParamsBean(
    val data: String,
    val code: Int,
    val msg: Any
)
