/*
 * Reply holder with an integer return code, a data string and a message, none nullable.
 */
package com.galletix.xianzaikan.ui.image.bean

data class CreatePosterBean(
    val returnCode: Int,
    val dataInfo: String,
    val message: String
)
