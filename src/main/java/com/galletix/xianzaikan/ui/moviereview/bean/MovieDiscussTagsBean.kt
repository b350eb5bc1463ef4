/*
 * Pairs a mutable java.util.ArrayList of DiscussTagsInfoData with an Int code and untyped msg.
 */
package com.galletix.xianzaikan.ui.moviereview.bean

import java.util.ArrayList

data class MovieDiscussTagsBean(
    val data: ArrayList<DiscussTagsInfoData>,
    val code: Int,
    val msg: Any
)
