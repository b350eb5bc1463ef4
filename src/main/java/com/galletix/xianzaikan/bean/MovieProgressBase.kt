/*
 * Pairs one non-null MovieProgress with an Int code and a String msg.
 */
package com.galletix.xianzaikan.bean

data class MovieProgressBase(
    val code: Int,
    val data: MovieProgress,
    val msg: String
)
