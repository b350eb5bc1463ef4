package com.galletix.xianzaikan.ui.main.utils

import com.valratra.library.core.Params

/**
 * Leaves the given Params unchanged, so no fields are added.
 */
internal object WelfareInfoData : (Params) -> Unit {
    // The request takes no parameters.
    override fun invoke(params: Params) {
    }

}
