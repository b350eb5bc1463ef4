/*
 * Carries one user record as a plain data class that groups account, payment, location, profit and
 * invitation values; only followUser is mutable, so callers can update the follow state on an
 * existing instance.
 */
package com.galletix.xianzaikan.bean

/**
 * Generated equals and hashCode include followUser, so changing it alters both; avoid that while
 * the instance is a key in a hashed collection.
 */
data class InterestUserData (
    val activityCode: String,
    val alipayAccount: String,
    val alipayRealName: String,
    val birthday: Long,
    val channelId: Int,
    val channelType: String,
    val cityId: Int,
    val consumeAmount: Int,
    val coutryId: Int,
    val description: String,
    val deviceId: String,
    val gender: Int,
    val hasNewProfit: Int,
    val headImgUrl: String,
    val idCard: String,
    val inviteChannelId: Int,
    val inviteUser: Int,
    val ip: String,
    val isAccount: Int,
    val mainChannelId: Int,
    val mainChannelTotalProfit: String,
    val mobile: String,
    val nick: String,
    val openId: String,
    val platform: Int,
    val profitAmount: Int,
    val promotionChannelCode: String,
    val provinceId: Int,
    val realName: String,
    val reason: String,
    val registerTime: Long,
    val registerType: Int,
    val rongyunImToken: String,
    val status: Int,
    val thirdPartyRegisterInfo: String,
    val userId: Int,
    val xianzaidianAmount: String,
    var followUser: Int
)
