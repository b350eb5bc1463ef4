/*
 * Sorts the active connection into one of the NETWORK_TYPE_ codes: no connection, a non-mobile
 * link, or a mobile link grouped by radio generation from its TelephonyManager subtype.
 * isAvailable reduces that code to connected or not.
 */
package com.cynorel.kotlin.frame.utils

import android.content.Context
import android.net.ConnectivityManager
import android.telephony.TelephonyManager

/**
 * 网络状态
 */
object NetWorkUtil {

    const val NETWORK_TYPE_NOT_AVAILABLE = 0
    const val NETWORK_TYPE_WIFI = 1
    const val NETWORK_TYPE_2G = 2
    const val NETWORK_TYPE_3G = 3

    /** A mobile network of a generation not told apart below. */
    const val NETWORK_TYPE_MOBILE = 4
    const val NETWORK_TYPE_4G = 5

    /** One of the NETWORK_TYPE_ values for the network in use. */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun getNetworkType(context: Context?): Int {
        // A null context and a missing ConnectivityManager both count as no network.
        val manager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
                ?: return NETWORK_TYPE_NOT_AVAILABLE
        val info = manager.activeNetworkInfo
        // A network that is known but not connected also gives NETWORK_TYPE_NOT_AVAILABLE.
        if (info == null || !info.isConnected) return NETWORK_TYPE_NOT_AVAILABLE
        // Any connected type other than mobile, Ethernet included, is reported as
        // NETWORK_TYPE_WIFI.
        if (info.type != ConnectivityManager.TYPE_MOBILE) return NETWORK_TYPE_WIFI
        return when (info.subtype) {
            TelephonyManager.NETWORK_TYPE_GPRS, TelephonyManager.NETWORK_TYPE_EDGE, TelephonyManager.NETWORK_TYPE_CDMA,
            TelephonyManager.NETWORK_TYPE_1xRTT, TelephonyManager.NETWORK_TYPE_IDEN -> NETWORK_TYPE_2G
            TelephonyManager.NETWORK_TYPE_UMTS, TelephonyManager.NETWORK_TYPE_EVDO_0, TelephonyManager.NETWORK_TYPE_EVDO_A,
            TelephonyManager.NETWORK_TYPE_HSDPA, TelephonyManager.NETWORK_TYPE_HSUPA, TelephonyManager.NETWORK_TYPE_HSPA,
            TelephonyManager.NETWORK_TYPE_EVDO_B, TelephonyManager.NETWORK_TYPE_EHRPD, TelephonyManager.NETWORK_TYPE_HSPAP -> NETWORK_TYPE_3G
            // NR is grouped with LTE, so a 5G link also reports NETWORK_TYPE_4G.
            TelephonyManager.NETWORK_TYPE_LTE, TelephonyManager.NETWORK_TYPE_NR -> NETWORK_TYPE_4G
            else -> NETWORK_TYPE_MOBILE
        }
    }

    /**
     * True for any connected network, whether WiFi or mobile of any generation.
     */
    @JvmStatic
    fun isAvailable(context: Context?): Boolean = getNetworkType(context) != NETWORK_TYPE_NOT_AVAILABLE
}
