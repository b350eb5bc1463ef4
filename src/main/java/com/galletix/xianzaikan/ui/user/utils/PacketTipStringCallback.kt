package com.galletix.xianzaikan.ui.user.utils

/**
 * The response body is received and ignored; nothing reads it.
 */
internal object PacketTipStringCallback : ((String) -> Unit) {
    override fun invoke(json: String) {

    }
}
