/*
 * Accepts the play-time request's response and discards it without inspecting it.
 */
package com.galletix.xianzaikan.ui.detail.activity

import com.galletix.xianzaikan.bean.BaseEntity

object PlayTimeSuccessHandler : (BaseEntity) -> Unit {
    override fun invoke(it: BaseEntity) {
    }
}
