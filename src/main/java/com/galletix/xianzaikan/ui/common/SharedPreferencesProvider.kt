/*
 * Supplier that builds a new SharedPreferencesUtils over the bridge's context on each call instead
 * of keeping one.
 */
package com.galletix.xianzaikan.ui.common

import com.cynorel.kotlin.frame.base.SharedPreferencesUtils

class SharedPreferencesProvider(private val jsInterface: YunWebViewActivity.JsInterface) : () -> SharedPreferencesUtils {
    override fun invoke(): SharedPreferencesUtils {
        return SharedPreferencesUtils(jsInterface.mContext)
    }
}
