package com.galletix.xianzaikan.bean

/**
 * A post was shared; the lists showing it take its new share count.
 */
data class ShareDynamicEvent(val id: String, val shareNum: Int)
