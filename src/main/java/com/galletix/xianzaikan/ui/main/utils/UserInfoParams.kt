/*
 * Data callback for UserInfoRequest; its invoke puts nothing into Params.
 */
package com.galletix.xianzaikan.ui.main.utils

import com.valratra.library.core.Params

internal object UserInfoParams: ((Params) -> Unit) {


    override fun invoke(params: Params) {

    }


}
