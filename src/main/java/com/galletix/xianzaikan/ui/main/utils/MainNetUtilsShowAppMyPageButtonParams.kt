/*
 * Data callback for the my/showAppMyPageButton GET; it adds no parameters.
 */
package com.galletix.xianzaikan.ui.main.utils

import com.valratra.library.core.Params

internal object MainNetUtilsShowAppMyPageButtonParams : (Params) -> Unit {
    override fun invoke(params: Params) {
    }
}
