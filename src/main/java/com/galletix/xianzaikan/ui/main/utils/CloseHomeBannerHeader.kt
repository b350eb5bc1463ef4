package com.galletix.xianzaikan.ui.main.utils

import com.valratra.library.http.HttpHeader

/**
 * 关闭首页banner
 */
val CloseHomeBannerHeader: HttpHeader.() -> Unit = {
    //noCache用来设置是否向源服务器再次验证(补充:即使请求被Reverse Proxy缓存了,服务器那边数据更新了，也能及时发回来（最新，而非缓存） )
    invoke("cache-Control", "no-cache")
}
