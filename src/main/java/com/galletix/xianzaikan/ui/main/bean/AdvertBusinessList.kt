/*
 * Immutable advert entry with image, link and screening-hall fields, where integer codes such as
 * linkType and isLogin are stored unchecked.
 */
package com.galletix.xianzaikan.ui.main.bean

data class AdvertBusinessList (
        val id: Int,
        val positionType: Int,
        val linkType: Int,
        val linkParam: String,
        val isLogin: Int,
        val imgUrl: String,
        val tagIdStr: String,
        val movieScreeningHallId: Int,
        val screenHallUrl: String
)
