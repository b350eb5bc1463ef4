package com.galletix.xianzaikan.ui.detail.fragment

import okhttp3.Call

/**
 * 点赞 点踩 失败Handle
 */
val likeDiscussFailureHandler = { _: Call, _: Exception ->
}
