/*
 * Holds a name and integer value plus a selected flag that starts at 0.
 */
package com.galletix.xianzaikan.bean

data class IllegalListData(
    val name: String,
    val value: Int,
    var selected: Int = 0
)
