/*
 * Wraps an episode list response with a status code and message.
 */
package com.galletix.xianzaikan.ui.detail.bean

data class EpisodeAllBean(
    val code: Int,
    val `data`: EpisodeListBean,
    val msg: String

)
