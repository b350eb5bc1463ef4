/*
 * Permission-denied callback for saving; it ignores the denied list and shows one fixed toast.
 */
package com.galletix.xianzaikan.ui.user.utils

import com.cynorel.kotlin.frame.ext.toastShow
import com.yanzhenjie.permission.Action

object SaveDeniedAction: Action<List<String>> {
    override fun onAction(permissions: List<String>?) {
        toastShow("您拒绝了存储权限，无法保存...")
    }
}
