package com.galletix.xianzaikan.bean

/**
 * How sending a post went: [code] 1 sending, 0 sent, 500/501/502 failures, with the message and,
 * when the backend made one, the post's [id].
 */
data class SendDynamicResultEvent(val code: Int, val msg: String, val id: Int = 0)
