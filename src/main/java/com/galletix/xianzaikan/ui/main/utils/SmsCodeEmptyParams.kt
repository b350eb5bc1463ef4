/*
 * Ignores the Params it is handed and leaves them exactly as they were.
 */
package com.galletix.xianzaikan.ui.main.utils

import com.valratra.library.core.Params

internal object SmsCodeEmptyParams : (Params) -> Unit {
    override fun invoke(params: Params) {
    }

}
