/*
 * Holds the inviting user's id, nickname and head image URL for SystemInvitedData.fromUser.
 */
package com.galletix.xianzaikan.bean

data class SystemInvitedDataInvitedUserInfo(
    var userId: Long,
    var nick: String,
    var headImgUrl: String
)
