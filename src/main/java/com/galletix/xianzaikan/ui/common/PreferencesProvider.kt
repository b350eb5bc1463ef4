/*
 * Supplies a new SharedPreferencesUtils built on the interface's context each time it is invoked.
 */
package com.galletix.xianzaikan.ui.common

import com.cynorel.kotlin.frame.base.SharedPreferencesUtils

class PreferencesProvider(val jni: ZYWebViewActivity.JsNewInterface) : Function0<SharedPreferencesUtils> {
    override fun invoke(): SharedPreferencesUtils {
        return SharedPreferencesUtils(jni.mContext)
    }
}
