/*
 * Holds one movie entry's fields; as a data class, its equals, hashCode and copy use all eighteen
 * constructor properties.
 */
package com.galletix.xianzaikan.ui.main.bean

/**
 * Only isFirst, isShowMore and type are var, so just those can be reassigned after construction.
 */
data class MovieSelectedItemModel(
    val movieId: Int,
    val movieLength: Int,
    val movieName: String,
    val castMembers: String,
    val moviePoster: String,
    val movieNewPoster: String,
    val movieShortDescripton: String,
    val movieTypes: String,
    var isFirst: Boolean,
    val country: String,
    val director: String,
    val exclusiveBroadcast: Int,
    val soleTagIdStr: String,
    var isShowMore: String,
    var type:String,
    val cardStyle: Int,
    val cardDesc: String,
    val tagName: String
)
