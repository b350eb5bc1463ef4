/*
 * Pairs a tag value and name with an integer isSelect that can be reassigned in place.
 */
package com.galletix.xianzaikan.ui.moviereview.bean

data class ScoreLevelTagsData(
    val tagValue: String,
    val tagName: String,
    var isSelect: Int
)
