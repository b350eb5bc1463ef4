package com.galletix.xianzaikan.ui.moviereview.bean

import java.util.ArrayList

/**
 * anonymous, hasPlot and zanNumberFlag are Int flags where 1 means yes, so compare them with 1
 * rather than treating them as Boolean.
 */
data class MovieDiscussDetailData(
    val nick: String,//昵称
    val userId: String,//发表人Id
    val headImgUrl: String,//用户头像
    val content: String,//影评内容
    val timeDesc: String,//时间描述
    val actionDesc: String,//点赞描述
    val movieId: String,//电影Id
    val anonymous: Int,//是否匿名 0：否  1：是
    val hasPlot: Int,//影评内容是否含有剧透 0：否  1：是
    val movieScore: String,//电影评分
    val totalScoreLevel: Int,//影评评分
    val scoreInfoList: ArrayList<MovieDiscussDetailScoreInfoData>,//各维度评分
    val replyNumber: Int,//回复数量
    val zanNumber: Int,//点赞数量
    val zanNumberFlag: Int//0为没点赞  1为点赞
)
