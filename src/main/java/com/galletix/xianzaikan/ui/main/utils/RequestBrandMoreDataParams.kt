/*
 * Params block for RequestBrandMoreDataRequest whose empty body adds nothing to the Params it
 * receives.
 */
package com.galletix.xianzaikan.ui.main.utils

import com.valratra.library.core.Params

internal object RequestBrandMoreDataParams:((Params)->Unit){
    override fun invoke(params: Params) {}
}
