/*
 * Params block for RequestGetUserRoomRequest; its empty body leaves the received Params unchanged.
 */
package com.galletix.xianzaikan.ui.main.utils

import com.valratra.library.core.Params

internal object RequestGetUserRoomParams:((Params)->Unit){
    override fun invoke(params: Params) {}
}
