/*
 * Pairs a title name with its list of movie room entries.
 */
package com.galletix.xianzaikan.ui.main.bean

data class MovieRoomListModel (
    val titleName: String,
    val movieRoomModelList: List<MovieRoomModelList>
)
