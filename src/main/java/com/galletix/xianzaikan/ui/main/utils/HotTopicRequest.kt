/*
 * Sets the given EasyHttp up as a GET to social/topic/hotList, using HotTopicParams as data and
 * HotTopicHeader as header.
 */
package com.galletix.xianzaikan.ui.main.utils

import com.valratra.library.core.EasyHttp

internal object HotTopicRequest : (EasyHttp) -> Unit {
    override fun invoke(p1: EasyHttp) {
        p1.apply {
            src = "social/topic/hotList"
            type = "GET"
            data = HotTopicParams
            header = HotTopicHeader
        }
    }
}
