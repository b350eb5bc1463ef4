package com.galletix.xianzaikan.bean

/**
 * 系统消息中的邀请看的list
 * */
data class SystemInvitedData(
    var owner: SystemInvitedDataUserInfo,//创建人用户信息
    var title: String,//标题
    var movieRoom: SystemInvitedDataMovieInfo,//房间和房间正在播放的电影信息
    var fromUser: SystemInvitedDataInvitedUserInfo,//发邀请人的信息
    var invitationStatus: Int,//邀请状态
    var createTime: String,//创建时间
    var desc: String,//邀请附加的描述
    var time: String//当前时间
)
