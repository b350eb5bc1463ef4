/*
 * Toasts the server message whenever the reply code is nonzero, and gives no feedback on code 0.
 */
package com.galletix.xianzaikan.ui.detail.activity

import com.galletix.xianzaikan.bean.BaseEntity
import com.cynorel.kotlin.frame.ext.toastShow

object RequestNextMovieNewCallback : Function1<BaseEntity, Unit> {
    override fun invoke(baseEntity: BaseEntity) {
        if (0 != baseEntity.code) {
            toastShow(baseEntity.msg)
        }
    }
}
