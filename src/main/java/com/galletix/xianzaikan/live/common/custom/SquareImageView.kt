/*
 * Passes the width spec as the height spec as well, so the height is measured under the same
 * limits as the width.
 */
package com.galletix.xianzaikan.live.common.custom

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

/** A picture as high as it is wide. */
open class SquareImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ImageView(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }
}
