package com.galletix.xianzaikan.ui.main.utils

import com.valratra.library.core.Params

/**
 * Leaves the given Params untouched.
 */
internal object LiveCreateTokenData : (Params) -> Unit {
    // The request takes no parameters.
    override fun invoke(params: Params) {
    }

}
