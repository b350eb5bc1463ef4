/*
 * After inflation each child gets a click listener that selects its index, and the first child is
 * selected at once. Selecting marks only that child as selected and calls onTabSelected.
 */
package com.galletix.xianzaikan.live.common.custom

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** A row of tab buttons: tapping a child selects it and unselects the others. */
class TabButtonGroup @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {

    var onTabSelected: ((Int) -> Unit)? = null

    var current = 0
        private set

    override fun onFinishInflate() {
        super.onFinishInflate()
        for (i in 0 until childCount) getChildAt(i).setOnClickListener { select(i) }
        // This selection of index 0 happens during inflation, before callers can set
        // onTabSelected, so the callback does not report it.
        if (childCount > 0) select(0)
    }

    fun select(position: Int) {
        current = position
        for (i in 0 until childCount) getChildAt(i).isSelected = i == position
        onTabSelected?.invoke(position)
    }
}
