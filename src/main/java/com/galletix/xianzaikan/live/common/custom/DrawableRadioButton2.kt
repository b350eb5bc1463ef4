package com.galletix.xianzaikan.live.common.custom

import android.content.Context
import android.util.AttributeSet
import android.widget.RadioButton

/** A radio button with its pictures beside the text. */
open class DrawableRadioButton2 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.radioButtonStyle) :
    RadioButton(context, attrs, defStyleAttr)
