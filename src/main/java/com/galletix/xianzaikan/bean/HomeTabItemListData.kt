/*
 * Immutable record for one movie entry in a list, with its tag and scene fields kept as raw
 * strings and several attributes as integers.
 */
package com.galletix.xianzaikan.bean

data class HomeTabItemListData(
    val movieId: Int,
    val movieName: String,
    val shortDesc: String,
    val star: String,
    val moviePoster: String,
    val country: String,
    val language: String,
    val exclusiveBroadcast: Int,
    val soleTagIdStr: String,
    val projectionTagIdStr: String,
    val characteristicTagIdStr: String,
    val sceneStr: String,
    val movieUsefulness: Int,
    val type: String,
)
