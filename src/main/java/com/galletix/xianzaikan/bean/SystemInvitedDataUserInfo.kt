package com.galletix.xianzaikan.bean

//创建人信息
data class SystemInvitedDataUserInfo(
    var userId:Long,
    var nick:String,
    var headImgUrl:String
)
