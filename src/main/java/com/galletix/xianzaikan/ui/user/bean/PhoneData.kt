/*
 * Groups login user fields; phone alone is var, so only it can be reassigned after construction.
 */
package com.galletix.xianzaikan.ui.user.bean

data class PhoneData(
    val needPhone: Boolean,
    val token: String,
    val userId: Int,
    val thirdLoginId: Int,
    val nick: String,
    val headImgUrl: String,
    val isNewRegisterUser: Int,
    var phone: String
)
