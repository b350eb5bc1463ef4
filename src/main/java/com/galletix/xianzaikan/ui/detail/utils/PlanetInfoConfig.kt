/*
 * Sets up an EasyHttp request as a GET to planet/planetList, with PlanetInfoParams as its data and
 * PlanetInfoHeader as its header block.
 */
package com.galletix.xianzaikan.ui.detail.utils

import com.valratra.library.core.EasyHttp

internal object PlanetInfoConfig : Function1<EasyHttp, Unit> {

    override fun invoke(easyHttp: EasyHttp) {

        easyHttp.apply {

            src = "planet/planetList"

            type = "GET"

            data = PlanetInfoParams

            header = PlanetInfoHeader

        }

    }

}
