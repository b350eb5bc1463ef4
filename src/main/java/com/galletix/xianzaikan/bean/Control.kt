/*
 * Immutable value holder carried as the data field of ControlInfo; all seven properties are
 * required.
 */
package com.galletix.xianzaikan.bean

data class Control(
    val canWatchMovie: Boolean,
    val imToken: String,
    val watchSeconds: Long,
    val movieUrl: String,
    val userType: Int,
    val inviteUserNick: String,
    val roomId: Long
)
