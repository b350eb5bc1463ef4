/*
 * Starts AnimationEndRunnable three seconds after the animation ends, holding the fragment and
 * barrage animation it reads.
 */
package com.galletix.xianzaikan.ui.detail.fragment

import android.os.Handler
import android.view.animation.Animation

class ShowAnimationListener(val fragment: ChatWithFragment, val barrageTranslate: Animation) : Animation.AnimationListener{
    override fun onAnimationStart(animation: Animation) {
    }

    override fun onAnimationEnd(animation: Animation) {
        // Handler() binds to the calling thread's Looper, so the runnable runs there.
        Handler().postDelayed(AnimationEndRunnable(this),3000)
    }

    override fun onAnimationRepeat(animation: Animation) {
    }

}
