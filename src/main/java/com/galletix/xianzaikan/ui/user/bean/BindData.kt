/*
 * Holds a token, user and third-party ids, nickname, avatar link and two flags; phone alone is
 * var, so it can change after construction.
 */
package com.galletix.xianzaikan.ui.user.bean

data class BindData(
    val token: String,
    val userId: Int,
    val isNewRegisterUser: Int,
    val needPhone: Boolean,
    val thirdLoginId: Int,
    val nick: String,
    val headImgUrl: String,
    var phone: String
)
