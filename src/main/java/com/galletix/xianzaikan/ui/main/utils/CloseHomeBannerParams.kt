package com.galletix.xianzaikan.ui.main.utils

import com.galletix.xianzaikan.app.UserInfoConst
import com.valratra.library.core.Params

/**
 * 关闭首页banner
 */
val CloseHomeBannerParams: Params.() -> Unit = {
    invoke("deviceId", UserInfoConst.umToken)
}
