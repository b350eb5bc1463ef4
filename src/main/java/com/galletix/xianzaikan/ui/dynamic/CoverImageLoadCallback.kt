/*
 * Once the cover loads, stores its natural width and height on the detail activity, lets the
 * activity resize its video view, then shows the drawable in the vCover view.
 */
package com.galletix.xianzaikan.ui.dynamic

import android.graphics.drawable.Drawable
import android.widget.ImageView

import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.live.common.glide.ImgLoader

class CoverImageLoadCallback(private val loadData: LoadDataCallback): ImgLoader.DrawableCallback {
    override fun onLoadSuccess(drawable: Drawable) {
        loadData.activity.mCoverW = drawable.intrinsicWidth.toFloat()
        loadData.activity.mCoverH = drawable.intrinsicHeight.toFloat()
        // Runs after mCoverW and mCoverH are set, so smallVideoView sees the new cover size.
        loadData.activity.smallVideoView()
        loadData.activity.findViewById<ImageView>(R.id.vCover)?.setImageDrawable(drawable)
    }

    override fun onLoadFailed() {
    }
}
