/*
 * Gives the video player view a resolution-change listener that does nothing with the new
 * resolution.
 */
package com.galletix.xianzaikan.ui.detail.activity

import com.tencent.liteav.demo.play.SuperVideoPlayerView

internal object ChangeResolutionListener: SuperVideoPlayerView.OnChangeResolution{
    override fun onChangedResolution(resolution: String) {

    }

}
