/*
 * Factory passed to lazy: each call builds a SharedPreferencesUtils with the adapter's
 * HomeActivity as its context.
 */
package com.galletix.xianzaikan.ui.home

import com.cynorel.kotlin.frame.base.SharedPreferencesUtils

/** Generated from [com.galletix.xianzaikan.ui.home.OpenInstallAdapter.onInstall]. */
internal class OpenInstallPreferences(
    private val adapter: OpenInstallAdapter
) : () -> SharedPreferencesUtils {
    override fun invoke(): SharedPreferencesUtils {
        return SharedPreferencesUtils(adapter.activity)
    }
}
