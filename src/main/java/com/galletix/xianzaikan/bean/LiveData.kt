/*
 * Pairs a token string with an id string as one immutable value.
 */
package com.galletix.xianzaikan.bean

data class LiveData(
    val token: String,
    val id: String
)
