/*
 * Runs three seconds after an entry animation ends. It cancels the animation and hides the entry
 * layout on the UI thread. It then shows the first queued animation, or turns off the playing flag
 * when the queue is null or empty.
 */
package com.galletix.xianzaikan.ui.detail.fragment

import android.view.View
import android.widget.FrameLayout

import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.bean.AvInOutAnimationBean

internal class AnimationEndRunnable(private val listener: ShowInAndOutAnimationListener) :
    Runnable {
    override fun run() {
        //取消动画
        listener.barrageTranslate.cancel()
        if (listener.fragment.activity != null) {
            // The change is posted through the activity so it happens on the UI thread. view!!
            // throws if the fragment has no view by then.
            listener.fragment.activity!!.runOnUiThread {
                listener.fragment.view!!
                    .findViewById<FrameLayout>(R.id.inAndOut_layout).visibility =
                    View.GONE
            }
        }
        if (listener.fragment.mAnimationList != null && listener.fragment.mAnimationList?.size!! > 0) {
            val bean: AvInOutAnimationBean? = listener.fragment.mAnimationList!![0]
            // A null head item leaves the playing flag unchanged.
            if (null != bean) {
                listener.fragment.showInAndOutAnimation(bean)
            }
        } else {
            listener.fragment.setPlayInOutAnimation(false)
        }
    }
}
