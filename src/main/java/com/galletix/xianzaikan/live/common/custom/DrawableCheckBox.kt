package com.galletix.xianzaikan.live.common.custom

import android.content.Context
import android.util.AttributeSet
import android.widget.CheckBox

/** A check box with its pictures beside the text. */
open class DrawableCheckBox @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.checkboxStyle) :
    CheckBox(context, attrs, defStyleAttr)
