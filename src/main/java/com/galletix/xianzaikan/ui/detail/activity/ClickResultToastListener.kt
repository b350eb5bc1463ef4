/*
 * Result callback that toasts the returned message only when the entity's code is not zero; code
 * zero shows nothing.
 */
package com.galletix.xianzaikan.ui.detail.activity

import com.galletix.xianzaikan.bean.BaseEntity
import com.cynorel.kotlin.frame.ext.toastShow

class ClickResultToastListener:(BaseEntity)->Unit {
    override fun invoke(it: BaseEntity) {

        if (it.code != 0) {
            toastShow(it.msg)
        }
    }
}
