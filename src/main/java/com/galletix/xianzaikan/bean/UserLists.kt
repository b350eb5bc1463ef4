/*
 * Holds one user list entry, combining profile fields (name, avatar, follow flags) with message
 * fields (type, sender, target, times, link).
 */
package com.galletix.xianzaikan.bean

/**
 * As a data class, equality and copies use all constructor fields; followUser is the only var, so
 * it alone can change in place.
 */
data class UserLists(
    val description: String,
    var followUser: Int,
    val headImgUrl: String,
    val userId: Int,
    val userName: String,
    val createTime: Long,
    val createTimeShow: String,
    val descriptionImg: String,
    val id: Int,
    val isFollow: Int,
    val isRead: Int,
    val messageBiz: Int,
    val messageType: Int,
    val notificationMethod: String,
    val operationUserHeadImg: String,
    val operationUserId: Int,
    val operationUserNick: String,
    val platformType: Int,
    val sendTime: Long,
    val targetId: Int,
    val title: String,
    val url: String
)
