/*
 * Builds one spannable text in which each tag is its own styled segment and the content follows
 * the tags.
 */
package com.galletix.xianzaikan.custom

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A chat line: the sender's role tags (host, admin ...) drawn as small boxes, then the text.
 */
class ChatTagTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    fun setContentAndTag(content: CharSequence?, tags: List<String>?) {
        val density = resources.displayMetrics.density
        val builder = SpannableStringBuilder()
        // Empty tags are skipped, and a null tag list or null content adds nothing.
        tags?.filter { it.isNotEmpty() }?.forEach { tag ->
            val start = builder.length
            builder.append(tag)
            // Each tag gets a TagSpan built from two colours, 70% of this view's text size and
            // three dp lengths converted to pixels. EXCLUSIVE_EXCLUSIVE keeps text appended later
            // out of the span.
            builder.setSpan(
                TagSpan(Color.parseColor("#FFB13B"), Color.WHITE, textSize * 0.7f, 4 * density, 3 * density, 4 * density),
                start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        builder.append(content ?: "")
        text = builder
    }
}
