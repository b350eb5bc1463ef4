package com.galletix.xianzaikan.live.live.custom

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

/** The picture of a red packet. */
open class MyImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ImageView(context, attrs, defStyleAttr)
