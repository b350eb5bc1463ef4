/*
 * Data block for WithdrawRequest; adds nothing to the Params it gets.
 */
package com.galletix.xianzaikan.ui.main.utils

import com.valratra.library.core.Params

internal object WithdrawParams : ((Params) -> Unit) {
    override fun invoke(p1: Params) {
    }

}
