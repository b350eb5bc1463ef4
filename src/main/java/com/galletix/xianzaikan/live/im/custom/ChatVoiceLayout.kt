package com.galletix.xianzaikan.live.im.custom

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** The row of a voice message. */
open class ChatVoiceLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr)
