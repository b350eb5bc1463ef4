package com.galletix.xianzaikan.widget

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A text in which every occurrence of a keyword (ignoring case) is shown in a colour: the
 * search results with the searched word marked.
 */
class HighlightedTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    fun setText(text: String?, keyword: String?, color: Int) {
        val content = text ?: ""
        val span = SpannableString(content)
        if (!keyword.isNullOrEmpty()) {
            var index = content.indexOf(keyword, ignoreCase = true)
            while (index >= 0) {
                span.setSpan(ForegroundColorSpan(color), index, index + keyword.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                index = content.indexOf(keyword, index + keyword.length, ignoreCase = true)
            }
        }
        setText(span)
    }
}
