/*
 * Immutable value holder for one box activity record: its text, images, theme fields, an H5 page
 * URL, Int identifiers and ordering, and Long timestamps.
 */
package com.galletix.xianzaikan.bean

/**
 * Every property is non-null, so any code that builds this must supply each value.
 */
data class NftBoxActivity(
            val actRule: String,
            val activityCover: String,
            val activityName: String,
            val channelId: Int,
            val createTime: Long,
            val endTime: Long,
            val id: Int,
            val shareText: String,
            val sort: Int,
            val startTime: Long,
            val state: Int,
            val themeCode: String,
            val themeImg: String,
            val themeName: String,
            val nftActivityH5Url: String,
            val updateTime: Long
)
