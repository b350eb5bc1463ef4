/*
 * Serializable poster-and-title record whose movieUrlInfoList, unlike its other fields, can be
 * reassigned after construction.
 */
package com.galletix.xianzaikan.ui.main.bean

import com.galletix.xianzaikan.bean.MovieUrlInfoList
import java.io.Serializable

data class AdMiddle(
        val adPoster: String,
        var movieUrlInfoList: List<MovieUrlInfoList>,
        val title: String
) : Serializable
