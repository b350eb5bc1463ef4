/*
 * Leaves the given Params untouched, so it contributes no request parameters when used as data.
 */
package com.galletix.xianzaikan.ui.main.utils

import com.valratra.library.core.Params

internal object UserTagParams : (Params) -> Unit {
    override fun invoke(params: Params) {
    }
}
