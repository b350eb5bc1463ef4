/*
 * Immutable user profile record: the birthday is split into day, month and year integers, location
 * pairs each id string with a name, and three Int counters follow.
 */
package com.galletix.xianzaikan.ui.user.bean

data class UserDetailData(
    val birthdayDay: Int,
    val birthdayMonth: Int,
    val birthdayYear: Int,
    val cityId: String,
    val userId: Int,
    val city: String,
    val country: String,
    val countryId: String,
    val desc: String,
    val gender: Int,
    val headImgUrl: String,
    val nick: String,
    val provinceId: String,
    val province: String,
    val applyStatus: String,
    val mobile: String,
    val followNum: Int,
    val fansNum: Int,
    val zanNum: Int
)
