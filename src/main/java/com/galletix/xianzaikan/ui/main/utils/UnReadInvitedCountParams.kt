/*
 * Data block for UnReadInvitedCountRequest; the Params it receives stay untouched.
 */
package com.galletix.xianzaikan.ui.main.utils

import com.valratra.library.core.Params

internal object UnReadInvitedCountParams : ((Params) -> Unit) {
    override fun invoke(p1: Params) {
    }

}
