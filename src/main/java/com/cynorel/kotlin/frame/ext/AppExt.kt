/*
 * Reads app and device facts, each as a Context extension plus a top-level function renamed with
 * @JvmName for Java callers.
 */
package com.cynorel.kotlin.frame.ext

import android.content.Context
import com.cynorel.kotlin.frame.base.FrameApplication
import java.net.Inet4Address
import java.net.NetworkInterface

/**
 * 应用和设备信息的扩展方法
 */

/** The app's version name, e.g. "1.0". */
fun Context?.getAppVersion(): String {
    // A null receiver falls back to the application instance, which is only set once
    // FrameApplication.onCreate has run.
    val context = this ?: FrameApplication.getInstance()
    return context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
}

@JvmName("appVersionOf")
fun getAppVersion(context: Context?): String = context.getAppVersion()

/** This device's IPv4 address on its active network, "127.0.0.1" when it has none. */
fun Context?.getIPAddress(): String {
    val interfaces = NetworkInterface.getNetworkInterfaces() ?: return "127.0.0.1"
    // Returns the first non-loopback IPv4 address of the first up, non-loopback interface, in
    // enumeration order.
    for (networkInterface in interfaces) {
        if (!networkInterface.isUp || networkInterface.isLoopback) continue
        for (address in networkInterface.inetAddresses) {
            // A null hostAddress moves on to the next address instead of returning.
            if (address is Inet4Address && !address.isLoopbackAddress) return address.hostAddress ?: continue
        }
    }
    return "127.0.0.1"
}

@JvmName("ipAddressOf")
fun getIPAddress(context: Context?): String = context.getIPAddress()
