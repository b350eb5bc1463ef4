/*
 * Holds a serializable user entry whose lock, selection and microphone states stay mutable, with
 * defaults of 2, 0 and -1.
 */
package com.galletix.xianzaikan.bean

import java.io.Serializable

data class UserInfo(
    val onlineStatus: Boolean,
    val userId: Int = 0,
    val nick: String,
    val headImgUrl: String,
    val headImgInt: Int,
    val roomRole: Int,
    var lockStatus: Int = 2,
    var userSelected: Int = 0,
    var microPhoneStatus: Int = -1
):Serializable
