package com.galletix.xianzaikan.ui.user.bean

/**
 * Response envelope whose payload is a single String, not a nested object.
 */
data class ParamerterConfigBean1(
    val data: String,
    val code: Int,
    val msg: String
)
