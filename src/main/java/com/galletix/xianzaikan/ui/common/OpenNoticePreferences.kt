/*
 * Factory that builds a new SharedPreferencesUtils on the interface's mContext each time it is
 * invoked.
 */
package com.galletix.xianzaikan.ui.common

import com.cynorel.kotlin.frame.base.SharedPreferencesUtils

class OpenNoticePreferences(private val jsInterface: DSKWebViewActivity.JsNewInterface): Function0<SharedPreferencesUtils> {
    override fun invoke(): SharedPreferencesUtils = SharedPreferencesUtils(jsInterface.mContext)
}
