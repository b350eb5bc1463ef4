/*
 * Holds a non-null binding flag and nickname, both fixed at construction.
 */
package com.galletix.xianzaikan.ui.user.bean

data class QqBindDetail(
 val bandStatus: Boolean, //是否绑定
 val nick: String //昵称
)
