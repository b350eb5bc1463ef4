package com.galletix.xianzaikan.live.live.custom

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

/** A text of the impression labels. */
open class MyTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    TextView(context, attrs, defStyleAttr)
