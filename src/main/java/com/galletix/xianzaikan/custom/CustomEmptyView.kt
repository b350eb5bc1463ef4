/*
 * Inflates its layout as a single centred child and offers setters for the text and the picture
 * inside it.
 */
package com.galletix.xianzaikan.custom

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.galletix.xianzaikan.R

/**
 * The empty state of a list: a picture and a line of text under it.
 */
class CustomEmptyView @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val content: TextView
    private val image: ImageView

    init {
        // The layout is inflated without attaching it, so the wrap-content, centred FrameLayout
        // params passed to addView are the ones it uses.
        val root = LayoutInflater.from(context).inflate(R.layout.view_custom_empty_layout, this, false)
        addView(root, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        // Both ids must exist in the layout. A missing one would put null into a non-null property
        // and throw during construction.
        content = root.findViewById(R.id.v_empty_content)
        image = root.findViewById(R.id.v_empty_image)
    }

    fun setEmptyContent(content: CharSequence?) {
        this.content.text = content
    }

    fun setEmptyImage(drawable: Drawable?) {
        image.setImageDrawable(drawable)
    }
}
