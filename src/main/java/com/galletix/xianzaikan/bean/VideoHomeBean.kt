/*
 * Holds one page of short videos with its page index, page size and hasNexPage flag.
 */
package com.galletix.xianzaikan.bean

import com.galletix.xianzaikan.live.video.bean.VideoBean

data class VideoHomeBean(
    val hasNexPage: Boolean,
    val pageIndex: Int,
    val pageSize: Int,
    val shortVideoList: ArrayList<VideoBean>
)
