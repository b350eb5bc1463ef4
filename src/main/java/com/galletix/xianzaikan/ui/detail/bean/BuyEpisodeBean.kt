/*
 * Response wrapper holding a status code, a message and a BuyEpisodeChildData payload.
 */
package com.galletix.xianzaikan.ui.detail.bean

data class BuyEpisodeBean(
    val code: Int,
    val `data`: BuyEpisodeChildData,
    val msg: Any
)
