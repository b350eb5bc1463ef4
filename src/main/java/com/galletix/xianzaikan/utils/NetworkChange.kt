package com.galletix.xianzaikan.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import org.simple.eventbus.EventBus

/**
 * Registered for CONNECTIVITY_ACTION by the playing screens: each change of the network is posted
 * as "net_work_change" with whether a network is connected now.
 */
class NetworkChange : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent?) {
        if (intent?.action != ConnectivityManager.CONNECTIVITY_ACTION) return
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        @Suppress("DEPRECATION")
        val connected = manager?.activeNetworkInfo?.isConnected == true
        EventBus.getDefault().post(connected, "net_work_change")
    }
}
