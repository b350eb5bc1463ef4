/*
 * Singleton Params callback whose invoke leaves the Params it receives unchanged.
 */
package com.galletix.xianzaikan.ui.main.utils

import com.valratra.library.core.Params

internal object NftStoreBannerListParams: (Params) -> Unit {
        override fun invoke(params: Params) {

        }
    }
