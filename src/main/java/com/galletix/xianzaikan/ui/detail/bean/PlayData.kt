/*
 * Holds playback details for one movie: prices, a purchase flag, name, poster, descriptions,
 * types, tags and expiry text. Only currentMovie is a var, so it can be reassigned on an existing
 * instance.
 */
package com.galletix.xianzaikan.ui.detail.bean

data class PlayData(
        var currentMovie: Int,
        val discountPrice: Int,
        val filmPrice: Int,
        val isPurchase: Int,//0表示未购买，1是已经购买（全集或者包月）
        val marketTag: String,
        val movieId: Int,
        val movieLength: Int,
        val movieName: String,
        val moviePoster: String,
        val movieShortDescripton: String,
        val movieTypes: String,
        val tagName: String,
        //多少天后到期
        val expireDesc: String
)
