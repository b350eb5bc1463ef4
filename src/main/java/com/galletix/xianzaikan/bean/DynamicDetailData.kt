/*
 * Holds the details of one dynamic post as a plain data class: its text, author, images, video
 * addresses, topics and counters.
 */
package com.galletix.xianzaikan.bean

/**
 * Only followUser, isCollection, zanNumber and zanNumberFlag are var, so these can be changed on
 * the same object; every other field stays fixed once built.
 */
data class DynamicDetailData(
    val content: String,
    val createTimeDesc: String,
    var followUser: Int,
    val headImgUrl: String,//用户头像地址
    val id: Int,
    val imageList: ArrayList<String>,
    var isCollection: Int,
    val mediaType: Int,
    val replyNumber: Int,
    val shareNumber: Int,
    val status: Int,
    val topicIds: String,
    val topicList: ArrayList<String>,
    val topicText: String,
    val userId: Int,
    val userName: String,
    val videoCoverUrl: String,//视频封面
    val videoLength: Int,
    val videoUrlList: ArrayList<MovieUrlList>,//视频地址
    var zanNumber: Int,
    var zanNumberFlag: Int,
    val recommend: Int,
)
