package com.galletix.xianzaikan.ui.user.bean

import com.galletix.xianzaikan.bean.PlayRecord

/**
 * 用户基本信息
 */
data class UserInfoData(
    val age: Int,   //年龄
    val favouriteActor: ArrayList<TagInfoDetail>,
    val favouriteMovie: ArrayList<TagInfoDetail>,
    val favouriteDirector: ArrayList<TagInfoDetail>,
    val favouriteMovieType: ArrayList<TagInfoDetail>,
    val gender: Int,
    val hasNewProfit: Boolean,
    val hasNewVersion: Boolean,
    val imToken: String,
    val mobile: String,
    val nick: String,       //昵称
    val playRecords: List<PlayRecord>,
    val profit: Int,
    val userHeadImage: String,
    val liveUid: Int,
    val liveToken: String
)
