/*
 * Holds one review entry: the review and its author, the movie, its scores and flags for how the
 * text is shown.
 */
package com.galletix.xianzaikan.ui.moviereview.bean

import java.util.ArrayList

/**
 * The var fields can be changed in place after construction. refresh defaults to false, so callers
 * may leave it out.
 */
data class MyDiscussInfoData(
    val discussId: String,
    val movieId: Int,
    val nick: String,
    val headImgUrl: String,
    val content: String,
    val anonymous: String,/*匿名状态*/
    val movieScore: String,/*观众打分*/
    val movieName: String,/*电影名字*/
    val poster: String,/*海报链接*/
    val fansScore: String,/*自己打分*/
    val timeDesc: String,/*评论时间描述*/
    val actionDesc: String,/*想看或者看过*/
    var zanNumber: String,/*点赞数目*/
    var zanNumberFlag: Int,
    val hasPlot: Int,/*显示剧情*/
    val totalScoreLevel: Int,
    val replyNumber: Int,
    val scoreInfoList: ArrayList<ScoreInfoData>,
    var hasEllipsis: Boolean,/*是否有省略号*/
    var isShowAll: Boolean,/*是否展开全部*/
    var newAll: Boolean,
    var refresh : Boolean = false
)
