package com.galletix.xianzaikan.app

import android.content.Context
import com.valratra.library.core.EClient

/**
 * 网络配置：把后台地址和登录令牌交给网络库
 */
object NetConfig {

    /**
     * Installs the backend address (AppConfig.BASE_URL_INTERFACE_TEST) and the token header of the
     * user now logged in into the HTTP library. Run again after each login, logout and address
     * change; with nobody logged in no token is sent.
     */
    @JvmStatic
    fun initNet(context: Context) {
        EClient { client ->
            client.baseUrl = AppConfig.BASE_URL_INTERFACE_TEST
            client.header {
                HEADER_TOKEN = UserInfoConst.TOKEN ?: ""
            }
        }
    }
}
