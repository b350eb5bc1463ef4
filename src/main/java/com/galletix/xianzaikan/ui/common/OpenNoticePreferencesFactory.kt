/*
 * Builds a new SharedPreferencesUtils on jsInterface.mContext each time it is invoked.
 */
package com.galletix.xianzaikan.ui.common

import com.cynorel.kotlin.frame.base.SharedPreferencesUtils

class OpenNoticePreferencesFactory(private val jsInterface: OrderWebViewActivity.JsInterface) :
        Function0<SharedPreferencesUtils> {
    override fun invoke(): SharedPreferencesUtils {
        return SharedPreferencesUtils(jsInterface.mContext)
    }
}
