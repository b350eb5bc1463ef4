/*
 * Payload carrying a single text string, wrapped as the data of CheckTikcetBean.
 */
package com.galletix.xianzaikan.bean

data class CheckTikcetData(
    val text: String
)
