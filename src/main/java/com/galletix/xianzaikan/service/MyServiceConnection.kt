/*
 * Logs when a bound service connects or disconnects; it does not keep the IBinder, so no service
 * instance is available through it.
 */
package com.galletix.xianzaikan.service

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import android.util.Log

class MyServiceConnection: ServiceConnection {
    override fun onServiceConnected(name: ComponentName, service: IBinder) {
        Log.e("call", "onServiceConnected")
    }

    override fun onServiceDisconnected(name: ComponentName) {
        Log.e("call", "onServiceDisconnected")
    }
}
