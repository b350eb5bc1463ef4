package com.galletix.xianzaikan.ui.detail.fragment

import okhttp3.Call

/**
 * 评分平台 失败Handle
 */
val scorePlatformFailureHandler = { _: Call, _: Exception ->
}
