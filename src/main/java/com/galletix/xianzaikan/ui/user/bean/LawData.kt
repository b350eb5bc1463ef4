/*
 * Holds the license and policy texts as two strings.
 */
package com.galletix.xianzaikan.ui.user.bean

data class LawData(
    val license: String,
    val policy: String
)
