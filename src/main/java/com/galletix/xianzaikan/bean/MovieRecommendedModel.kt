/*
 * Holds a recommended movie's name, description, poster, rating and id, and can be
 * Java-serialized.
 */
package com.galletix.xianzaikan.bean

import java.io.Serializable

data class MovieRecommendedModel(
    val movieDescription: String,  // 简介
    val movieId: Int,
    val movieName: String,  // 影片名称
    val moviePoster: String,
    val star: Double,
    val exclusiveBroadcast: Int
) : Serializable
