package com.galletix.xianzaikan.live.live.custom

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** A frame of the live player and pusher views. */
open class MyFrameLayout3 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr)
