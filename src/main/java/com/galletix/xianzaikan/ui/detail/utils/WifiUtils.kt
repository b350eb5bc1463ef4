/*
 * Reads the name of the current Wi-Fi network, choosing the API by SDK level, and returns it
 * without surrounding quotes. Levels up to O, and P, read WifiManager.connectionInfo. O_MR1 reads
 * the extraInfo of the active NetworkInfo. Any other level leaves the result empty.
 */
package com.galletix.xianzaikan.ui.detail.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.wifi.WifiManager
import android.os.Build

fun getWifiSSID(context: Context): String {
    var ssid = ""
    // For example, on P (28) the WifiManager branch runs. On Q (29) or later neither branch
    // matches, and the function returns "".
    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O || Build.VERSION.SDK_INT == Build.VERSION_CODES.P) {
        val manager: WifiManager? =
            context.getSystemService(Context.WIFI_SERVICE) as WifiManager?
        val info = manager?.connectionInfo
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) ssid = info?.ssid.toString()
        else ssid = info?.ssid?.replace("\"", "").toString()
    } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1) {
        val connManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val info: NetworkInfo? = connManager.activeNetworkInfo
        // extraInfo is read only for a connected active network; in every other case ssid stays
        // empty.
        if (info != null && info.isConnected && info.extraInfo != null) {
            ssid = info.extraInfo.replace("\"", "")
        }
    }
    //这个时候可能是带引号的，先如下转换
    if (ssid.isNotEmpty()) {
        ssid.let {
            // "<unknown ssid>" is the platform's placeholder for an unavailable name and is mapped
            // to "".
            if (it == "<unknown ssid>") {
                return ""
            }
            // Quotes are stripped only when both ends are quotes and the length is more than two.
            // For example, "\"Home\"" becomes Home, while a bare "\"\"" is returned unchanged.
            return if (it.length > 2 && it[0] == '"' && it[it.length - 1] == '"') {
                it.substring(1, it.length - 1)
            } else it
        }
    } else {
        return ssid
    }
}
