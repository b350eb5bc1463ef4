package com.galletix.xianzaikan.bean

import java.io.Serializable

/**
 * @description 推送数据类
 */
data class PushData(val extra: Extra) : Serializable
