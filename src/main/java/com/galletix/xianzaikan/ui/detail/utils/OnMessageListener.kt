/*
 * Callback through which a socket client passes on each incoming text message.
 */
package com.galletix.xianzaikan.ui.detail.utils

interface OnMessageListener {
    fun onMessage(message: String?)
}
