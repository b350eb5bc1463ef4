/*
 * Fills an EasyHttp for a GET to movie/movieSearchRankList. It uses SearchRankDataParams as the
 * data callback and SearchRankDataHeader as the header callback.
 */
package com.galletix.xianzaikan.ui.main.utils

import com.valratra.library.core.EasyHttp

internal object SearchRankDataRequest: ((EasyHttp) -> Unit) {


    override fun invoke(http: EasyHttp) {
        http.src = "movie/movieSearchRankList"
        http.type = "GET"
        http.data = SearchRankDataParams
        http.header = SearchRankDataHeader
    }

}
