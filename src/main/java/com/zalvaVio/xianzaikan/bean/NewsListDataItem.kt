/*
 * Describes one news entry: account fields, title, body text, cover image, counters for reads,
 * likes, shares, comments and collections, plus time and ordering fields.
 */
package com.zalvaVio.xianzaikan.bean

/**
 * As a data class it compares, hashes and copies by every field, and none has a default, so each
 * must be given; flags such as isZan and isCollection are Int, not Boolean, and times appear both
 * as Long values and as strings.
 */
data class NewsListDataItem(

    val accountId: Int,
    val accountImg: String,
    val accountNick: String,
    val collectionNum: Int,
    val commentNum: Int,
    val contentDetail: String,
    val coverImgUrl: String,
    val createTime: Long,
    val dataSource: Int,
    val id: Int,
    val informationClassId: Int,
    val interveneShareNum: Int,
    val interveneZanNum: Int,
    val isCollection: Int,
    val isZan: Int,
    val leadNews: Int,
    val originalAuthor: String,
    val originalLink: String,
    val originalLinkPublicDate: String,
    val outsideCommentNum: Int,
    val publicTimeStr: String,
    val readNum: Int,
    val recommend: Int,
    val shareNum: Int,
    val sort: String,
    val state: Int,
    val title: String,
    val typeId: Int,
    val updateTime: Long,
    val weight: Int,
    val zanNum: Int
)
