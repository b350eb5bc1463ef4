/*
 * Wraps a single integer user status in a data class.
 */
package com.galletix.xianzaikan.bean

data class UserStatusData(
    val userStatus: Int
)
