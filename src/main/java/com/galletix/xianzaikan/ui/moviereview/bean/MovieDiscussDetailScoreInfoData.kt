/*
 * Holds one named rating dimension, as listed in a review's scoreInfoList.
 */
package com.galletix.xianzaikan.ui.moviereview.bean

data class MovieDiscussDetailScoreInfoData(
    val name: String,//名称
    val scoreLevel: String//评分
)
