/*
 * Accepts the next-episode response and discards it without inspecting it.
 */
package com.galletix.xianzaikan.ui.detail.activity

import com.galletix.xianzaikan.bean.BaseEntity

object NextEpisodeSuccessHandler : (BaseEntity) -> Unit {
    override fun invoke(it: BaseEntity) {
    }

}
