package com.galletix.xianzaikan.widget

import android.content.Context
import android.util.AttributeSet

/**
 * The [FolderTextView] of a feed post's text: folds at six lines.
 */
class FolderTextView2 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : FolderTextView(context, attrs, defStyleAttr) {
    override val foldLine = 6
}
