package com.galletix.xianzaikan.bean

/**
 * The splash adverts: a picture (adType 1) or a video (adType 2) shown for countDown seconds.
 * Kept as JSON between launches, so every field has a default (a no-argument constructor).
 */
data class LauncherAdNewBean(
    var code: Int = 0,
    var msg: String = "",
    var data: List<LauncherAdNewData> = ArrayList()
) {
    data class LauncherAdNewData(
        var adType: Int = 0,
        var countDown: Int = 0,
        var coverImage: String = "",
        var videoUrlList: List<MovieUrlList> = ArrayList()
    )
}
