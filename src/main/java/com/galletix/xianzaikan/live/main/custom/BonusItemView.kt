package com.galletix.xianzaikan.live.main.custom

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** One day of the sign-in bonus. */
open class BonusItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr)
