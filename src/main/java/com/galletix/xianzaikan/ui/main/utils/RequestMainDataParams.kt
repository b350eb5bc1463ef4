/*
 * Gets the Params object for a request and leaves it untouched, since nothing runs.
 */
package com.galletix.xianzaikan.ui.main.utils

import com.valratra.library.core.Params

internal object RequestMainDataParams : Function1<Params, Unit> {
    override fun invoke(it: Params) {
    }
}
