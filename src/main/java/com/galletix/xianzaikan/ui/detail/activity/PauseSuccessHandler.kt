/*
 * Accepts the pause request's response and discards it without checking it.
 */
package com.galletix.xianzaikan.ui.detail.activity

import com.galletix.xianzaikan.bean.BaseEntity

object PauseSuccessHandler : (BaseEntity) -> Unit {
    override fun invoke(it: BaseEntity) {
    }

}
