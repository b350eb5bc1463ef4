package com.cynorel.kotlin.frame.utils

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * A vertical layout for the top of a page drawn under the status bar: it adds the status bar's
 * height to its top padding, so its children start below the bar.
 */
class StatusBarHeightView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        LinearLayout(context, attrs, defStyleAttr) {

    init {
        if (attrs?.getAttributeValue("http://schemas.android.com/apk/res/android", "orientation") == null) {
            orientation = VERTICAL
        }
        setPadding(paddingLeft, paddingTop + StatusBarUtil.getStatusBarHeight(context), paddingRight, paddingBottom)
    }
}
