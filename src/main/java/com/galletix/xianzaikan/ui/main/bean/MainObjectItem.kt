package com.galletix.xianzaikan.ui.main.bean

/**
 * modelType, mainObjectItemData and dataModel have no defaults and must be passed; the others
 * default to empty strings or zero. The strings may be null: rows built in the app (the cloud
 * cinema's sections) leave the ones they do not use null.
 */
data class MainObjectItem(
    var modelType: Int,
    var mainObjectItemData: MainObjectItemData?,
    var titleName: String? = "",

    val type: String? = "",
    val isShowMore: String? = "",
    val h5Url: String? = "",
    var dataModel: ArrayList<MainObjectItemData>,
    val movieAlbumId: Int = 0,
    val movieScoreRankId: Int = 0,
    val titleDesc: String? = "",
    val moreScreenHallUrl: String? = "",
    val movieScreenHallId: String? = "",
    val albumHeadDiagram: String? = "",
    val bgImage: String? = ""
)
