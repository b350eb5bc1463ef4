package com.galletix.xianzaikan.third.weibo

/**
 * The Weibo account's public profile, as Weibo's users/show answers it.
 */
data class WeiboUserBean(
    val name: String
)
