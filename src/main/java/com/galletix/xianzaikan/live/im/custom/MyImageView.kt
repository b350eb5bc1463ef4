package com.galletix.xianzaikan.live.im.custom

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

/** The picture of an image message. */
open class MyImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ImageView(context, attrs, defStyleAttr)
