/*
 * A Params step whose empty apply block adds no parameters to the receiver.
 */
package com.galletix.xianzaikan.ui.main.utils

import com.valratra.library.core.Params

internal object IllegalListParams : (Params) -> Unit {
    override fun invoke(p1: Params) {
        p1.apply {
        }
    }
}
