/*
 * Handles the room player's resolution-change notice with an empty body, so nothing happens.
 */
package com.galletix.xianzaikan.ui.detail.activity

import com.tencent.liteav.demo.play.SuperPlayerRoomView

object ChangeResolutionListener : SuperPlayerRoomView.OnChangeResolution {

    override fun onChangedResolution(resolution: String?) {
    }
}
