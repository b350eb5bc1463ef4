package com.galletix.xianzaikan.live.common.custom

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** A row or column of the live screens. */
open class MyLinearLayout2 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr)
