/*
 * Carries four non-null String fields: shareUrl, title, describe and logoUrl, all required at
 * construction.
 */
package com.galletix.xianzaikan.ui.moviereview.bean

data class MovieDiscussShareData(
    val shareUrl: String,
    val title: String,
    val describe:String,
    val logoUrl: String
)
