/*
 * Sets the given EasyHttp up as a GET to cloudCinemas/list, using HomeYunListParams as data and
 * HomeYunListHeader as header.
 */
package com.galletix.xianzaikan.ui.main.utils

import com.valratra.library.core.EasyHttp

internal object HomeYunListRequest : (EasyHttp) -> Unit {
    override fun invoke(p1: EasyHttp) {
        p1.apply {
            src = "cloudCinemas/list"
            type = "GET"
            data = HomeYunListParams
            header = HomeYunListHeader
        }
    }
}
