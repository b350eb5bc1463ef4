package com.galletix.xianzaikan.widget

import android.content.Context
import android.util.AttributeSet

/**
 * A poster or avatar with slightly rounded corners (4dp): a [RoundImageView] with a smaller radius.
 */
class RoundRectImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RoundImageView(context, attrs, defStyleAttr) {
    init {
        radius = 4 * resources.displayMetrics.density
    }
}
