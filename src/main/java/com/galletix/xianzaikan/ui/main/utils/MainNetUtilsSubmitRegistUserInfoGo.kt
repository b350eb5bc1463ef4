/*
 * Progress callback taking a progress value and a total; its body takes no action.
 */
package com.galletix.xianzaikan.ui.main.utils

object MainNetUtilsSubmitRegistUserInfoGo : (Float, Long) -> Unit {
    override fun invoke(progress: Float, total: Long) {
    }
}
