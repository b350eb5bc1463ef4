package com.galletix.xianzaikan.ui.main.utils

import com.valratra.library.core.EasyHttp

/**
 * 关闭首页banner
 */
val CloseHomeBannerRequest: EasyHttp.() -> Unit = {
    src = "advertBusiness/cancel"
    type = "GET"
    data = CloseHomeBannerParams
    header = CloseHomeBannerHeader
}
