/*
 * Wraps an exclusive-film response: numeric code, message text and page data.
 */
package com.galletix.xianzaikan.bean

data class ExclusiveFilmBean(
    val code: Int,
    val data: ExclusiveFilmData,
    val msg: String
)
