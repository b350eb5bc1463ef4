/*
 * Sets the given EasyHttp up as a GET to luckdraw/listApp, with HomeLuckListParams as its data and
 * HomeLuckListHeader as its header.
 */
package com.galletix.xianzaikan.ui.main.utils

import com.valratra.library.core.EasyHttp

internal object HomeLuckListRequest : (EasyHttp) -> Unit {
    override fun invoke(p1: EasyHttp) {
        p1.apply {
            src = "luckdraw/listApp"
            type = "GET"
            data = HomeLuckListParams
            header = HomeLuckListHeader
        }
    }
}
