package com.galletix.xianzaikan.ui.main.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Gap of [space] px on both sides of every item of a horizontal list, so n items share the room
 * left beside them in 2n equal parts.
 */
class ChildItemDecorationNew(private val space: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.left = space
        outRect.right = space
    }
}
