/*
 * Pairs an InfoData payload with an integer code and a string msg.
 */
package com.galletix.xianzaikan.bean

data class DefaultInfoBean(
    val data: InfoData,
    val code: Int,
    val msg: String
)
