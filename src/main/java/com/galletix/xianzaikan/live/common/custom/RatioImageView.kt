/*
 * Measures its height as the given width times ratio, ignoring the height it is asked for; setting
 * ratio requests a new layout.
 */
package com.galletix.xianzaikan.live.common.custom

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView

/** A picture whose height is its width times ratio. */
class RatioImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ImageView(context, attrs, defStyleAttr) {

    var ratio = 1f
        set(value) {
            field = value
            requestLayout()
        }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = View.MeasureSpec.getSize(widthMeasureSpec)
        // A width of 300 with ratio 0.5 gives an exact height of 150; any fraction in the product
        // is cut off.
        super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec((width * ratio).toInt(), View.MeasureSpec.EXACTLY))
    }
}
