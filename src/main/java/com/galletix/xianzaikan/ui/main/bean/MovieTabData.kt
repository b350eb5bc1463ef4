/*
 * One movie tab with a name, check flag, type and movies; its element type is also Serializable,
 * so the whole tab can be serialized.
 */
package com.galletix.xianzaikan.ui.main.bean

import java.io.Serializable

data class MovieTabData(
    val tabName: String,
    val isCheck: String,
    val type: String,
    val movieList: List<MovieTabMovieListData>
) : Serializable
