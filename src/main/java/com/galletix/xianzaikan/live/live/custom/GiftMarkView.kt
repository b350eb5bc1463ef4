package com.galletix.xianzaikan.live.live.custom

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

/** The mark on a gift (new, hot). */
open class GiftMarkView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ImageView(context, attrs, defStyleAttr)
