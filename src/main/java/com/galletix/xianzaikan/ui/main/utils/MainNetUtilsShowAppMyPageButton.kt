/*
 * Sets up an EasyHttp request as a GET to my/showAppMyPageButton, using the matching Params object
 * as its data callback and the matching header object as its header callback.
 */
package com.galletix.xianzaikan.ui.main.utils

import com.valratra.library.core.EasyHttp

internal object MainNetUtilsShowAppMyPageButton : (EasyHttp) -> Unit {
    override fun invoke(http: EasyHttp) {
        http.apply {
            src = "my/showAppMyPageButton"
            type = "GET"
            data = MainNetUtilsShowAppMyPageButtonParams
            header = MainNetUtilsShowAppMyPageButtonHeader
        }
    }
}
