/*
 * Holds one video entry with its URL list and DetailsInfo; zanNumber, zanNumberFlag, favoriteFlag,
 * isPlay and status are var, so they can change after the object is built.
 */
package com.galletix.xianzaikan.bean

import java.util.ArrayList

data class VideoItemData(
    val id: Int,
    val title: String,
    val videoPoster: String,
    val movieId: Int,
    val movieName: String,
    val watchingCount: Int,
    val categoryName: String,
    val timeLength: Long,
    val isSelect: Int,
    var zanNumber: Int,
    var zanNumberFlag: Int,
    var favoriteFlag: Int,
    val replyNumber: Int,
    val movieUrlInfoList: ArrayList<VideoItemDataUrl>,
    val movieInfo: DetailsInfo,
    var isPlay: Boolean,//是否在播放
    var status: Int,
)
