/*
 * Drives the cover overlay of a feed video from play events: the cover image, pause icon and
 * length label are hidden once playback starts and shown again on the onPausePlay2 signal or when
 * the video view is removed. onStartPlay hides all three at once. onFirstFrame and onResumePlay
 * hide the icon and label at once but hide the cover 200 ms later. onPausePlay only logs, and
 * onVideoSize does nothing.
 */
package com.galletix.xianzaikan.ui.home.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.galletix.xianzaikan.custom.DynamicVideoViewContainer
import com.galletix.xianzaikan.live.common.utils.L

/**
 * Any of the three views may be null and is then skipped by the safe calls; the adapter is used
 * only for its TAG in log output.
 */
class CoverPlayListener(
        private val adapter: HomeDynamicAdapter,
        private val mIvCover: ImageView?,
        private val mIconPause: ImageView?,
        private val vVideoLength: TextView?
):DynamicVideoViewContainer.PlayEventListener {

    override fun onStartPlay() {
        L.e(adapter.TAG, "onStartPlay")
        // Only a VISIBLE view is switched, so a view that is GONE stays GONE rather than becoming
        // INVISIBLE.
        mIvCover?.run { if (visibility == View.VISIBLE) visibility = View.INVISIBLE }
        mIconPause?.run { if (visibility == View.VISIBLE) visibility = View.INVISIBLE }
        vVideoLength?.run { if (visibility == View.VISIBLE) visibility = View.INVISIBLE }
    }

    override fun onFirstFrame() {
        L.e(adapter.TAG, "onFirstFrame")
        mIvCover?.run {
            if (visibility == View.VISIBLE) {
                // The check runs now, but the posted action sets INVISIBLE after 200 ms whatever
                // the cover's state is at that time.
                postDelayed({visibility = View.INVISIBLE}, 200)
            }
        }
        mIconPause?.run { if (visibility == View.VISIBLE) visibility = View.INVISIBLE }
        vVideoLength?.run { if (visibility == View.VISIBLE) visibility = View.INVISIBLE }
    }

    override fun onResumePlay() {
        L.e(adapter.TAG, "onResumePlay")
        mIvCover?.run {
            if (visibility == View.VISIBLE) {
                postDelayed({visibility = View.INVISIBLE}, 200)
            }
        }
        mIconPause?.run { if (visibility == View.VISIBLE) visibility = View.INVISIBLE }
        vVideoLength?.run { if (visibility == View.VISIBLE) visibility = View.INVISIBLE }
    }

    override fun onPausePlay() {
        L.e(adapter.TAG, "onPausePlay")
    }

    override fun onPausePlay2() {
        L.e(adapter.TAG, "onPausePlay2")
        // The test is != VISIBLE, so both INVISIBLE and GONE views are shown again.
        mIvCover?.run { if (visibility != View.VISIBLE) visibility = View.VISIBLE }
        mIconPause?.run { if (visibility != View.VISIBLE) visibility = View.VISIBLE }
        vVideoLength?.run { if (visibility != View.VISIBLE) visibility = View.VISIBLE }
    }

    override fun onVideoSize(width: Int, height: Int, onlyImgChange: Boolean) {
    }

    override fun onRemoveView() {
        L.e(adapter.TAG, "onRemoveView")
        mIvCover?.run { if (visibility != View.VISIBLE) visibility = View.VISIBLE }
        mIconPause?.run { if (visibility != View.VISIBLE) visibility = View.VISIBLE }
        vVideoLength?.run { if (visibility != View.VISIBLE) visibility = View.VISIBLE }
    }
}
