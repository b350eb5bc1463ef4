/*
 * Serves as TodayShowMovieRequest's data block; adds nothing to the Params.
 */
package com.galletix.xianzaikan.ui.main.utils

import com.valratra.library.core.Params

internal object TodayShowMovieParams : ((Params) -> Unit) {
    override fun invoke(p1: Params) {
    }

}
