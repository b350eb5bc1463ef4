/*
 * Accepts the seek request's response and discards it without checking it.
 */
package com.galletix.xianzaikan.ui.detail.activity

import com.galletix.xianzaikan.bean.BaseEntity

object SeekSuccessHandler : (BaseEntity) -> Unit {
    override fun invoke(it: BaseEntity) {
    }

}
