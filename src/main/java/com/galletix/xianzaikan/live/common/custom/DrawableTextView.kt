package com.galletix.xianzaikan.live.common.custom

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

/** A text with its pictures beside it. */
open class DrawableTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    TextView(context, attrs, defStyleAttr)
