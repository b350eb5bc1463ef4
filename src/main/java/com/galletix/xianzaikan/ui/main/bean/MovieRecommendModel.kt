/*
 * A titled section of MovieAlbumModelItem entries, with a string isShowMore and an album id.
 */
package com.galletix.xianzaikan.ui.main.bean

data class MovieRecommendModel(
    val titleName: String,
    val movieAlbumModelList: List<MovieAlbumModelItem>,
    val isShowMore: String,
    val movieAlbumId: Int
)
