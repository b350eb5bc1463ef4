/*
 * Records a watched movie's poster, name, progress, watchSeconds and movieLength; only star and
 * movieTypes can be reassigned after construction.
 */
package com.galletix.xianzaikan.bean

data class PlayRecord(
    val movieId: Int,
    val moviePoster: String,
    val movieName: String,
    val watchProgress: Double,
    val watchSeconds: Long,
    val movieLength: Long,
    var star: Double,
    var movieTypes: String
)
