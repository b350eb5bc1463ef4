package com.galletix.xianzaikan.ui.main.utils

import com.valratra.library.http.HttpHeader

/**
 * 收藏、点赞资讯
 */
val CollectDynamicHeader: HttpHeader.() -> Unit = {
    invoke("cache-Control", "no-cache")
}
