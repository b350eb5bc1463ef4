/*
 * Sets the given EasyHttp up as a GET to cloudCinemas/list/v2, with HomeYunListNewParams as its
 * data and HomeYunListNewHeader as its header.
 */
package com.galletix.xianzaikan.ui.main.utils

import com.valratra.library.core.EasyHttp

internal object HomeYunListNewRequest : (EasyHttp) -> Unit {
    override fun invoke(p1: EasyHttp) {
        p1.apply {
            src = "cloudCinemas/list/v2"
            type = "GET"
            data = HomeYunListNewParams
            header = HomeYunListNewHeader
        }
    }
}
