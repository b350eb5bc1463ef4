/*
 * Permission-denied callback for sharing; whatever permissions are listed, it shows one fixed
 * toast.
 */
package com.galletix.xianzaikan.ui.user.utils

import com.cynorel.kotlin.frame.ext.toastShow
import com.yanzhenjie.permission.Action

object ShareDeniedAction: Action<List<String>> {
    override fun onAction(permissions: List<String>?) {
        toastShow("您拒绝了存储权限，无法分享...")
    }
}
