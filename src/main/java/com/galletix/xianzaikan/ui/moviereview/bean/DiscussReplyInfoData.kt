package com.galletix.xianzaikan.ui.moviereview.bean

/**回复内容的数据类*/
data class DiscussReplyInfoData(
    val id: String,
    val discussId: String,
    val nick: String,
    val userId: Int,
    val headImgUrl: String,
    val content: String,
    val anonymous: String,
    val timeDesc: String,
    var zanNumber: String,
    var zanNumberFlag: Int,
    var refresh:Boolean =false
)
