/*
 * Shows the server message for any nonzero code; responses with code 0 are ignored.
 */
package com.galletix.xianzaikan.ui.detail.activity

import com.galletix.xianzaikan.bean.BaseEntity
import com.cynorel.kotlin.frame.ext.toastShow

object ShowRequestErrorCallback : (BaseEntity) -> Unit {
    override fun invoke(it: BaseEntity) {
        if (it.code != 0) {
            toastShow(it.msg)
        }
    }
}
