package com.galletix.xianzaikan.live.live.custom

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

/** A picture in the link-mic frame. */
open class FrameImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ImageView(context, attrs, defStyleAttr)
