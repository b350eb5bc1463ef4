/*
 * Holds one user's profile, including age, gender, nick, mobile, head image, profit, new-profit
 * and new-version flags, four favourite tag lists and play records.
 */
package com.galletix.xianzaikan.bean

import com.galletix.xianzaikan.ui.user.bean.TagInfoDetail

data class InviteUserDetail (
    val age: Int,
    val favouriteActor: ArrayList<TagInfoDetail>,
    val favouriteMovie: ArrayList<TagInfoDetail>,
    val favouriteDirector: ArrayList<TagInfoDetail>,
    val favouriteMovieType: ArrayList<TagInfoDetail>,
    val gender: Int,
    val hasNewProfit: Boolean,
    val hasNewVersion: Boolean,
    val imToken: Any,
    val mobile: String,
    val nick: String,
    val playRecords: ArrayList<PlayRecord>,
    val profit: Int,
    val userHeadImage: String,
    val desc: String
)
