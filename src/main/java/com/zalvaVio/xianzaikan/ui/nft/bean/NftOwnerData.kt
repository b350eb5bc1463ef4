/*
 * Holds a single read-only record of 38 values, one of them a nested UserInfo, with no behaviour
 * of its own beyond what a data class generates.
 */
package com.zalvaVio.xianzaikan.ui.nft.bean

import java.io.Serializable

/**
 * Every property is a non-null val with no default, so each must be supplied at construction, and
 * equals, hashCode and copy use all of them. Java serialization also writes userInfo, so UserInfo
 * must be Serializable as well.
 */
data class NftOwnerData(
    val apiNftNumIde: Int,
    val apiState: String,
    val attribute: Int,
    val authorizer: String,
    val brand: String,
    val category: String,
    val code: String,
    val coverImage: String,
    val createTime: Long,
    val goodsId: Int,
    val id: Int,
    val issue: String,
    val mediaText: String,
    val mediaType: String,
    val mediaUrl: String,
    val name: String,
    val number: Int,
    val publicTime: Long,
    val rare: String,
    val receiveAddress: String,
    val receiveUserId: Int,
    val receiveUserTime: Long,
    val sendAddress: String,
    val style: Int,
    val technique: String,
    val tokenUuid: String,
    val totalNumber: Int,
    val transactionStr: String,
    val transferState: Int,
    val updateTime: Long,
    val describeImage: String,
    val themeCode: String,
    val describeText: String,
    val easterEgg: String,
    val fileDownloadAddress: String,
    val userInfo: UserInfo,
    val chainStatus: String,
    val chainStatusText: String
) : Serializable
