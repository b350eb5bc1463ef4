/*
 * Sets the given EasyHttp up as a GET to movie/tabItem, using HomeTabListParams as data and
 * HomeTabListHeader as header.
 */
package com.galletix.xianzaikan.ui.main.utils

import com.valratra.library.core.EasyHttp

internal object HomeTabListRequest : (EasyHttp) -> Unit {
    override fun invoke(p1: EasyHttp) {
        p1.apply {
            src = "movie/tabItem"
            type = "GET"
            data = HomeTabListParams
            header = HomeTabListHeader
        }
    }
}
