/*
 * Serializable user record holding an id, nickname and head image URL.
 */
package com.zalvaVio.xianzaikan.ui.nft.bean

import java.io.Serializable

data class UserInfo(val userId: Int, val nick: String, val headImgUrl: String) : Serializable
