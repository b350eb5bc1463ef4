/*
 * Params builder whose body adds nothing to the given Params object.
 */
package com.galletix.xianzaikan.ui.main.utils

import com.valratra.library.core.Params

internal object NftSendSmsCodeParams : (Params) -> Unit {
    override fun invoke(params: Params) {

    }

}
