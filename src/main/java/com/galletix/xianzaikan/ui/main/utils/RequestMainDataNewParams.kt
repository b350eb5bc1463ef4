/*
 * Receives the request Params and adds nothing to them, as its body is empty.
 */
package com.galletix.xianzaikan.ui.main.utils

import com.valratra.library.core.Params

internal object RequestMainDataNewParams : Function1<Params, Unit> {
    override fun invoke(it: Params) {
    }
}
