package com.galletix.xianzaikan.app

/**
 * H5 页面地址，在后台地址之下
 */
object HtmlConfig {

    /** 直播收益明细 */
    val DETAIL: String
        get() = AppConfig.BASE_URL_INTERFACE_TEST + "h5/live/detail"

    /** 主播认证 */
    val AUTH: String
        get() = AppConfig.BASE_URL_INTERFACE_TEST + "h5/live/auth"
}
