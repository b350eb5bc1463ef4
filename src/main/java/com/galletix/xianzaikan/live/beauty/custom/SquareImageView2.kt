package com.galletix.xianzaikan.live.beauty.custom

import android.content.Context
import android.util.AttributeSet
import com.galletix.xianzaikan.live.common.custom.SquareImageView

/** A square picture of the sticker list. */
class SquareImageView2 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    SquareImageView(context, attrs, defStyleAttr)
