package com.galletix.xianzaikan.ui.main.utils

import com.valratra.library.http.HttpHeader

/**
 * 关闭感兴趣的用户
 */
val CloseInterstUserHeader: HttpHeader.() -> Unit = {
    invoke("cache-Control", "no-cache")
}
