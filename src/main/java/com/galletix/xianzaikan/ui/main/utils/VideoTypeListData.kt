package com.galletix.xianzaikan.ui.main.utils

import com.valratra.library.core.Params

/**
 * Adds nothing to the given Params and leaves them as passed in.
 */
internal object VideoTypeListData : (Params) -> Unit {
    // The request takes no parameters.
    override fun invoke(params: Params) {
    }

}
