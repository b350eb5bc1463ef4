/*
 * setTags replaces all children with one TextView per non-empty string, styled in code with sp
 * text size and dp padding, corner radius and margins, and leaves the wrapping into lines to
 * FlowLayout. Each tag's click listener keeps its own string and reads onTagClickListener at tap
 * time, so a listener set after setTags still gets the taps.
 */
package com.galletix.xianzaikan.widget.tags

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.TextView
import com.galletix.xianzaikan.widget.flow.FlowLayout

/**
 * The search history: each entry a rounded tag, wrapped over as many lines as needed; tapping a
 * tag reports its text.
 */
class TagGroup @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FlowLayout(context, attrs, defStyleAttr) {

    interface OnTagClickListener {
        fun onTagClick(tag: String)
    }

    private var onTagClickListener: OnTagClickListener? = null
    private val density = resources.displayMetrics.density

    fun setOnTagClickListener(listener: OnTagClickListener?) {
        onTagClickListener = listener
    }

    fun setTags(tags: List<String>) {
        removeAllViews()
        for (tag in tags) {
            // Empty strings get no tag; repeated strings each get one.
            if (tag.isEmpty()) continue
            val view = TextView(context)
            view.text = tag
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
            view.setTextColor(Color.parseColor("#333333"))
            view.maxLines = 1
            view.setPadding((12 * density).toInt(), (5 * density).toInt(), (12 * density).toInt(), (5 * density).toInt())
            view.background = GradientDrawable().apply {
                cornerRadius = 14 * density
                setColor(Color.parseColor("#F2F2F2"))
            }
            view.setOnClickListener { onTagClickListener?.onTagClick(tag) }
            val params = MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // Only right and bottom margins of 10 dp, so tags are spaced from each other with no
            // gap at the left edge or the top.
            params.setMargins(0, 0, (10 * density).toInt(), (10 * density).toInt())
            addView(view, params)
        }
    }
}
