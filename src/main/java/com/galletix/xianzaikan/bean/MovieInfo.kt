/*
 * Holds one film or series entry as a mutable record, including its MovieUriInfo list; Java
 * serialization succeeds only if MovieUriInfo is Serializable too.
 */
package com.galletix.xianzaikan.bean

import java.io.Serializable

/**
 * No property has a default or is nullable, so every field must be given at construction.
 */
data class MovieInfo(

    var country: String,//国家
    var exclusiveBroadcast: Int,
    var language: String,
    var movieId: Int,
    var movieName: String,//影视剧名称
    var moviePoster: String,
    var movieTypes: String,//影视剧类型
    var movieUrlInfoList: List<MovieUriInfo>,
    var movieVerticalPoster: String,
    var posterUrl: String,//海报url
    var star: Double,//星级
    var time: String,
    var videoType: Int
) : Serializable
