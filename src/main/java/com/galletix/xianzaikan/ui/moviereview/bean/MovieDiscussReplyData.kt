/*
 * Describes one page of replies to a review: paging counters plus the reply list, whose property
 * can be reassigned after construction.
 */
package com.galletix.xianzaikan.ui.moviereview.bean

import java.util.ArrayList

data class MovieDiscussReplyData(
    val hasNexPage: Boolean,//是否有下一页
    val pageIndex: Int,//当前页码
    val pageSize: Int,//每页大小
    val totalCount: Int,//总数
    var discussReplyInfoList: ArrayList<DiscussReplyInfoData>//评论列表
)
