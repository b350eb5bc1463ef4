/*
 * Configures an EasyHttp request as a GET to nickHeadImgRandom/query, using the empty params
 * lambda and the no-cache header lambda.
 */
package com.galletix.xianzaikan.ui.main.utils

import com.valratra.library.core.EasyHttp

internal val getDefaultInfoConfig =
        {config:EasyHttp ->

            with(config) {
                src = "nickHeadImgRandom/query"
                type = "GET"
                data = getDefaultInfoParams
                header = getDefaultInfoHeader

            }
        }
