package com.galletix.xianzaikan.custom

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * The place of a feed item where its video plays: the list moves its one [VideoPlayView] into
 * the container of the item that plays, and the container reports the player's events to the
 * item's [PlayEventListener] (which hides and shows the cover, the pause icon and the length).
 */
class DynamicVideoViewContainer @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    interface PlayEventListener {
        fun onStartPlay()
        fun onFirstFrame()
        fun onResumePlay()
        fun onPausePlay()
        fun onPausePlay2()
        fun onVideoSize(width: Int, height: Int, onlyImgChange: Boolean)
        fun onRemoveView()
    }

    var playEventListener: PlayEventListener? = null
    var playView: VideoPlayView? = null
        private set

    /** Moves [view] out of its former container into this one; the former one is told. */
    fun addPlayView(view: VideoPlayView) {
        if (playView === view && view.parent === this) return
        (view.parent as? DynamicVideoViewContainer)?.removePlayView()
        (view.parent as? ViewGroup)?.removeView(view)
        playView = view
        view.container = this
        addView(view, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun removePlayView() {
        val view = playView ?: return
        removeView(view)
        if (view.container === this) view.container = null
        playView = null
        playEventListener?.onRemoveView()
    }
}
