/*
 * Accepts the send-danmu response and discards it without checking it.
 */
package com.galletix.xianzaikan.ui.detail.activity

import com.galletix.xianzaikan.bean.BaseEntity

object SendDanmuSuccessHandler : (BaseEntity) -> Unit {
    override fun invoke(it: BaseEntity) {
    }
}
