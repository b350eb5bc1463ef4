/*
 * Returns a factory that builds a new SharedPreferencesUtils on the interface's mContext on each
 * call.
 */
package com.galletix.xianzaikan.ui.home

import com.cynorel.kotlin.frame.base.SharedPreferencesUtils

fun toVotePreferencesProvider(jsInterface: HomeMainContentFragment.JsInterface): () -> SharedPreferencesUtils = {
    SharedPreferencesUtils(jsInterface.mContext)
}
