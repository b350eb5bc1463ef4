/*
 * Describes one user entry: the Int fields userId and roomRole, plus the nick and headImgUrl
 * strings.
 */
package com.galletix.xianzaikan.bean

data class AvUserMoreData(
    val userId: Int,
    val nick: String,
    val headImgUrl: String,
    val roomRole: Int//用户房间角色
)
