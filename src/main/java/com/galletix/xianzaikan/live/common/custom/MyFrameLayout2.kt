package com.galletix.xianzaikan.live.common.custom

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** A frame of the live screens. */
open class MyFrameLayout2 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr)
