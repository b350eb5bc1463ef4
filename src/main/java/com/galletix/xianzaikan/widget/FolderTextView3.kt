package com.galletix.xianzaikan.widget

import android.content.Context
import android.util.AttributeSet

/**
 * The [FolderTextView] of a topic's or theme's description: folds at three lines.
 */
class FolderTextView3 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : FolderTextView(context, attrs, defStyleAttr) {
    override val foldLine = 3
}
