/*
 * WebSocket client that hands every received text message to the listener given at construction.
 * Open and close events are only logged, and errors only print their stack trace, so the listener
 * learns nothing about connection state.
 */
package com.galletix.xianzaikan.ui.detail.utils

import com.cynorel.kotlin.frame.log.Log
import java.net.URI
import org.java_websocket.client.WebSocketClient
import org.java_websocket.handshake.ServerHandshake

class SocketClient(serverUri: URI, private var messageListener: OnMessageListener) :
    WebSocketClient(serverUri) {


    override fun onOpen(handshakedata: ServerHandshake?) {
        Log.d(TAG, "opened connection"
        )
    }

    override fun onClose(code: Int, reason: String?, remote: Boolean) {
        Log.d(
            TAG, "Connection closed by " + if (remote) {
                "remote peer"
            } else {
                "us"
            }
        )
    }

    /**
     * The library calls this on its own connection thread, not the main thread, so a listener that
     * updates views must switch threads itself.
     */
    override fun onMessage(message: String?) {
        messageListener.onMessage(message)
    }

    override fun onError(ex: Exception?) {
        ex?.printStackTrace()
    }


    /**
     * Holds the log tag used by the open and close messages.
     */
    companion object {
        private val TAG = "SocketClient"
    }

}
