/*
 * Accepts the request Params but puts no entries into them, because its body is empty.
 */
package com.galletix.xianzaikan.ui.main.utils

import com.valratra.library.core.Params

internal object RequestMovieSearchItemParams : Function1<Params, Unit> {
    override fun invoke(it: Params) {
    }
}
