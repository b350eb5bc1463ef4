/*
 * Holds one news item's detail as a value; only isCollection, isZan, shareNum and zanNum are var,
 * so those four can change on an existing instance.
 */
package com.galletix.xianzaikan.bean

/**
 * Generated equals and hashCode read all thirty-one fields, the mutable four included, so changing
 * zanNum or isZan changes the instance's hash while it sits in a hash-based collection.
 */
data class MovieNewsDetailData(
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
    var isCollection: Int,
    var isZan: Int,
    val leadNews: Int,
    val originalAuthor: String,
    val originalLink: String,
    val originalLinkPublicDate: String,
    val outsideCommentNum: Int,
    val publicTimeStr: String,
    val readNum: Int,
    val recommend: Int,
    var shareNum: Int,
    val sort: String,
    val state: Int,
    val title: String,
    val typeId: Int,
    val updateTime: Long,
    val weight: Int,
    var zanNum: Int
)
