/*
 * Resolution-change callback for SuperPlayerView; it accepts every change and does nothing.
 */
package com.galletix.xianzaikan.ui.detail.activity

import com.tencent.liteav.demo.play.SuperPlayerView

object ChangeResolutionListener : SuperPlayerView.OnChangeResolution {

    override fun onChangedResolution(resolution: String) {
    }
}
