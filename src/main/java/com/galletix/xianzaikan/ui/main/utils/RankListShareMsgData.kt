/*
 * Receives the request Params and leaves them unchanged; it adds no fields.
 */
package com.galletix.xianzaikan.ui.main.utils

import com.valratra.library.core.Params

//RankListShareMsg 的data
internal object RankListShareMsgData : (Params) -> Unit {
    override fun invoke(params: Params) {

    }
}
