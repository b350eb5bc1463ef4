/*
 * Builds one spannable text in which each tag becomes a TagSpan box, then the content follows, and
 * sets it as the view's text. The tag colour and size are taken from the view's current text
 * colour and size when this is called, so set those first.
 */
package com.galletix.xianzaikan.custom

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Shows a row of tags (a movie's types) as outlined boxes followed by the given text.
 */
class TagTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    fun setContentAndTag(content: CharSequence?, tags: List<String>?) {
        val density = resources.displayMetrics.density
        val builder = SpannableStringBuilder()
        // A null tag list or empty tags add nothing, and the content still shows.
        tags?.filter { it.isNotEmpty() }?.forEach { tag ->
            val start = builder.length
            builder.append(tag)
            builder.setSpan(
                TagSpan(Color.parseColor("#33FFFFFF"), currentTextColor, textSize * 0.85f, 5 * density, 2 * density, 6 * density),
                start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        builder.append(content ?: "")
        text = builder
    }
}
