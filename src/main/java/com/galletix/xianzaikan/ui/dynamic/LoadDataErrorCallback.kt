package com.galletix.xianzaikan.ui.dynamic

import com.cynorel.kotlin.frame.ext.toastShow
import okhttp3.Call

/**
 * A failed detail request closes the loading dialog and tells the user.
 */
class LoadDataErrorCallback(val activity: DynamicDetailActivity)
    : (Call, Exception) -> Unit {
    override fun invoke(call: Call, exception: Exception) {
        activity.hideLoading()
        toastShow("加载失败")
    }
}
