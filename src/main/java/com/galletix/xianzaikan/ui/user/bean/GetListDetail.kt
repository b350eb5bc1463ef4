/*
 * Holds one apply record whose amount, date and status are all strings.
 */
package com.galletix.xianzaikan.ui.user.bean

data class GetListDetail(
    val applyAmount: String,
    val date: String,
    val applyStatus: String
)
