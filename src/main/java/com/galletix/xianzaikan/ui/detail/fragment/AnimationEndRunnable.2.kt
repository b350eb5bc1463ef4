/*
 * Runs after the show animation's pause: cancels the barrage animation, hides the overlay layout,
 * then plays the first queued animation or clears the fragment's playing flag.
 */
package com.galletix.xianzaikan.ui.detail.fragment

import android.view.View
import android.widget.FrameLayout
import com.galletix.xianzaikan.R

class AnimationEndRunnable(private val listener: ShowAnimationListener) : Runnable{
    override fun run() {
        listener.barrageTranslate.cancel()

        val activity = this@AnimationEndRunnable.listener.fragment.activity

        // Skipped when the fragment is detached and activity is null; view!! throws if the
        // fragment has no view.
        activity?.runOnUiThread(Runnable {
            val inAndOutLayout = this@AnimationEndRunnable.listener.fragment.view!!.findViewById<FrameLayout>(R.id.inAndOut_layout)
            inAndOutLayout.visibility = View.GONE
        })

        // Play the next queued animation, or mark playback as finished when the queue is empty
        if (this@AnimationEndRunnable.listener.fragment.mAnimationList != null && this@AnimationEndRunnable.listener.fragment.mAnimationList!!.size > 0) {
            val animation = this@AnimationEndRunnable.listener.fragment.mAnimationList!![0]

            // A null head item leaves the playing flag set and starts nothing.
            if (animation != null) this@AnimationEndRunnable.listener.fragment.showInAndOutAnimation(animation)
        } else {
            this@AnimationEndRunnable.listener.fragment.setPlayInOutAnimation(false)
        }
    }
}
