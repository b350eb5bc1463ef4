/*
 * Immutable ad record with basic, Android and iPhone images, logo, slogan, path, movie id, title,
 * ad id and a movie-detail jump flag.
 */
package com.galletix.xianzaikan.ui.main.bean

data class AdData(
        // 基础广告页
        val imgBasic: String,
        // android广告
        val imgAndroid: String,
        // iphone广告
        val imgIphone: String,

        val logoUrl: String,
        // 文字
        val slogan: String,

        val path: String,

        val movieId: Int,

        val title: String,

        val canJumpMovieDetail: Boolean,

        val adId: Int
)
