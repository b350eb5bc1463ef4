/*
 * Receives the player's resolution-change callback as a shared singleton and ignores it.
 */
package com.galletix.xianzaikan.ui.detail.activity

import com.tencent.liteav.demo.play.SuperPlayerRoomView

/**
 * 切换分辨率回调
 */
object ChangeResolutionListener : SuperPlayerRoomView.OnChangeResolution{
    override fun onChangedResolution(progress: String) {

    }
}
