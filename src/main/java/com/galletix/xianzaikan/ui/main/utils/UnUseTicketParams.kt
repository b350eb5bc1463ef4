/*
 * Leaves the Params it receives unchanged, since its body is empty.
 */
package com.galletix.xianzaikan.ui.main.utils

import com.valratra.library.core.Params

internal object UnUseTicketParams : (Params) -> Unit {
    override fun invoke(method: Params) {
    }
}
