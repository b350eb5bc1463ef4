/*
 * Holds a single integer applyStatus, whose values are not defined here.
 */
package com.galletix.xianzaikan.ui.user.bean

data class AuthStateData(
    val applyStatus: Int
)
