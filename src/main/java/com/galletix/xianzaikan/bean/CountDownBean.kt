/*
 * Wraps one CountDownData payload together with an Int code and String message.
 */
package com.galletix.xianzaikan.bean

data class CountDownBean(
    val code: Int,
    val data: CountDownData,
    val msg: String
)
