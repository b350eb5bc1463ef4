/*
 * Animation listener for the entry animation. When it ends, it waits three seconds and then runs
 * AnimationEndRunnable.
 */
package com.galletix.xianzaikan.ui.detail.fragment

import android.os.Handler
import android.view.animation.Animation

class ShowInAndOutAnimationListener(
    internal val fragment: BrandChatFragment,
    internal val barrageTranslate: Animation
) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {

    }

    override fun onAnimationRepeat(animation: Animation) {

    }

    override fun onAnimationEnd(animation: Animation) {
        // 当一条进入消息结束后,延迟3秒隐藏并开始展示下一条
        val handler = Handler()
        handler.postDelayed(AnimationEndRunnable(this), 3000)

    }
}
