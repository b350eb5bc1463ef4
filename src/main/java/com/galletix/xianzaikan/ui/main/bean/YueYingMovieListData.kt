/*
 * Holds the fields of one movie entry in a list, including a mutable checkId.
 */
package com.galletix.xianzaikan.ui.main.bean

data class YueYingMovieListData(
    val movieId: Int,
    val movieName: String,
    val moviePoster: String,
    val movieShortDescripton: String,
    val movieLength: Int,
    val movieTypes: String,
    val playFlag: Int,
    val marketTag: String,
    var checkId: Int
)
