/*
 * Receives a Params instance and returns without adding anything to it.
 */
package com.galletix.xianzaikan.ui.main.utils

import com.valratra.library.core.Params

internal object HomeLuckListParams : (Params) -> Unit {
    override fun invoke(params: Params) {

    }
}
