/*
 * Handles the birthday save reply: code 0 posts true under the "login_state" EventBus tag, and any
 * other code toasts a failure message with the server msg appended.
 */
package com.galletix.xianzaikan.ui.user.utils

import com.galletix.xianzaikan.ui.user.bean.CommonNoDataBean
import com.cynorel.kotlin.frame.ext.toastShow
import org.simple.eventbus.EventBus

internal object BirthdaySaveResultHandler : (CommonNoDataBean) -> Unit {
    override fun invoke(it: CommonNoDataBean) {
        if (it.code == 0) {
            EventBus.getDefault().post(true, "login_state")
        } else {
            toastShow("生日保存失败，" + it.msg)
        }
    }
}
