/*
 * Configures an EasyHttp call as a GET to roomNewV3/share, carrying the roomId it was built with.
 */
package com.galletix.xianzaikan.third.core

import com.valratra.library.core.EasyHttp

class RoomInviteRequest(private val roomId: String) : (EasyHttp) -> Unit {
    override fun invoke(p1: EasyHttp) {
        p1.apply {
            src = "roomNewV3/share"
            type = "GET"
            data = {
                this.invoke("roomId", roomId)
            }
        }
    }
}
