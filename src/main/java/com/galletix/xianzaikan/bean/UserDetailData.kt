package com.galletix.xianzaikan.bean

/**
 * A user's profile; followUser and blackUser (0 no, 1 yes) change when the viewer follows or
 * blocks them.
 */
data class UserDetailData(
    val headImgUrl: String,
    val nick: String,
    val gender: Int,
    val mobile: String,
    val desc: String?,
    val constellation: String?,
    val province: String?,
    val city: String?,
    val country: String?,
    val provinceId: String,
    val cityId: String,
    val countryId: String,
    val birthdayYear: Int,
    val birthdayMonth: Int,
    val birthdayDay: Int,
    val followNum: Int,
    val fansNum: Int,
    var followUser: Int,
    var blackUser: Int,
    val otherSideBlackUser: Int
)
