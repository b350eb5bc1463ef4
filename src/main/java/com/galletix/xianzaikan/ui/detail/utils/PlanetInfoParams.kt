/*
 * Serves as the data block for PlanetInfoConfig and adds no parameters to the Params it receives.
 */
package com.galletix.xianzaikan.ui.detail.utils

import com.valratra.library.core.Params

internal object PlanetInfoParams : Function1<Params, Unit> {
    override fun invoke(params: Params) {

    }
}
