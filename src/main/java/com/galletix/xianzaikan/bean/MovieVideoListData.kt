/*
 * One page of short videos, with a next-page flag and share details.
 */
package com.galletix.xianzaikan.bean

data class MovieVideoListData(
    val hasNexPage: Boolean,
    val shortVideoList: List<VideoItemData>,
    val shareInfo: MovieVideoShareData

)
