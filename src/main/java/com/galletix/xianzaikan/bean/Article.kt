/*
 * Holds one feed post's data for a list: text, author, images, video size and URLs, counters and
 * flags. Fields that are declared var can be changed in place.
 */
package com.galletix.xianzaikan.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class Article(
    val id: String,
    val content: String,
    val createTimeDesc: String,
    var followUser:Int,
    val headImgUrl: String,
    val imageList: ArrayList<String>,
    val mediaType: Int,
    val recommend: Int,
    val replyNumber: Int,
    var shareNumber: Int,
    val topicList: ArrayList<String>,
    val userId: Int,
    val userName: String,
    val videoUrlList:ArrayList<MovieUrlList>,
    var zanNumber: Int,
    var zanNumberFlag: Int,
    var showRecommend:Boolean =false,
    var videoWidth:Float,
    var videoHeight:Float,
    var isCollection:Int,
    var videoCoverUrl:String,
    var userCommend:List<InterestUserData>,
    val videoLength:Int,
    val tips:Int,
    val linkUrl:String,
    val linkName:String


) : MultiItemEntity{
    /**
     * Returns mediaType as the item type, so posts with the same mediaType share one list layout.
     */
    override val itemType: Int
        get() = mediaType

}
