/*
 * Sets up a given EasyHttp as a GET to social/recommend/content. It assigns RecommendDataParams as
 * data and RecommendDataHeaders as header.
 */
package com.galletix.xianzaikan.ui.main.utils

import com.valratra.library.core.EasyHttp

internal object RecommendDataRequest: (EasyHttp) -> Unit {
    override fun invoke(param: EasyHttp) {
        param.apply {
            src = "social/recommend/content"
            type = "GET"
            data = RecommendDataParams
            header = RecommendDataHeaders
        }
    }
}
