package com.galletix.xianzaikan.ui.user.utils

/**
 * The response string arrives here and is dropped without parsing.
 */
internal object PacketTipSecondStringCallback: ((String) -> Unit) {
    override fun invoke(json: String) {

    }
}
