/*
 * Bundles a movie album's title, item list, string show-more flag and ID.
 */
package com.galletix.xianzaikan.ui.main.bean

data class MovieAlbumModel(
    val titleName: String,
    val movieAlbumModelList: List<MovieAlbumModelItem>,
    val isShowMore: String,
    val movieAlbumId: Int
)
