/*
 * Sets up an EasyHttp request as a GET to userTag/choice, with UserTagParams as data and
 * UserTagHeader adding no-cache.
 */
package com.galletix.xianzaikan.ui.main.utils

import com.valratra.library.core.EasyHttp

internal object UserTagRequest : (EasyHttp) -> Unit {
    override fun invoke(request: EasyHttp) {
        with(request) {
            src = "userTag/choice"
            type = "GET"
            data = UserTagParams
            header = UserTagHeader
        }
    }
}
