/*
 * Singleton Params configurator whose empty invoke leaves the given Params untouched.
 */
package com.galletix.xianzaikan.ui.main.utils

import com.valratra.library.core.Params

internal object RecommendDataParams: (Params) -> Unit {
    override fun invoke(param: Params) {
    }

}
