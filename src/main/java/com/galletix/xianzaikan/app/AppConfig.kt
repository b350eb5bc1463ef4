package com.galletix.xianzaikan.app

/**
 * 应用配置
 */
object AppConfig {

    /**
     * The backend address every request goes to. Settings' ipCode field changes it (NetConfig.initNet
     * applies the change); by default it is the backend stand-in on this machine.
     */
    var BASE_URL_INTERFACE_TEST: String = "http://127.0.0.1:18080/"

    /**
     * The file-upload host (file/images: avatars, post images). By default it is the backend
     * stand-in on this machine, like the backend address.
     */
    var BASE_URL_FILE_UPLOAD: String = "http://127.0.0.1:18080/"
}
